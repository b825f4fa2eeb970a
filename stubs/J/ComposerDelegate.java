package J;

import java.util.List;
import androidx.compose.runtime.*;
import androidx.compose.runtime.tooling.CompositionData;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Base of the stand-in for the obfuscated composer J.p_2: a Composer (sealed only in Kotlin
 * metadata, so Java implements it) that hands every call on to the real composer it wraps.
 */
public abstract class ComposerDelegate implements Composer {
    protected final Composer d;

    protected ComposerDelegate(Composer delegate) { this.d = delegate; }

    @Override public Applier<?> getApplier() { return d.getApplier(); }
    @Override public boolean getInserting() { return d.getInserting(); }
    @Override public boolean getSkipping() { return d.getSkipping(); }
    @Override public boolean getDefaultsInvalid() { return d.getDefaultsInvalid(); }
    @Override public RecomposeScope getRecomposeScope() { return d.getRecomposeScope(); }
    @Override public Object getRecomposeScopeIdentity() { return d.getRecomposeScopeIdentity(); }
    @Override public int getCompoundKeyHash() { return d.getCompoundKeyHash(); }
    @Override public void startReplaceableGroup(int p0) { d.startReplaceableGroup(p0); }
    @Override public void endReplaceableGroup() { d.endReplaceableGroup(); }
    @Override public void startReplaceGroup(int p0) { d.startReplaceGroup(p0); }
    @Override public void endReplaceGroup() { d.endReplaceGroup(); }
    @Override public void startMovableGroup(int p0, Object p1) { d.startMovableGroup(p0, p1); }
    @Override public void endMovableGroup() { d.endMovableGroup(); }
    @Override public void startDefaults() { d.startDefaults(); }
    @Override public void endDefaults() { d.endDefaults(); }
    @Override public Composer startRestartGroup(int p0) { return d.startRestartGroup(p0); }
    @Override public ScopeUpdateScope endRestartGroup() { return d.endRestartGroup(); }
    @Override public void insertMovableContent(MovableContent<?> p0, Object p1) { d.insertMovableContent(p0, p1); }
    @Override public void insertMovableContentReferences(List<kotlin.Pair<MovableContentStateReference, MovableContentStateReference>> p0) { d.insertMovableContentReferences(p0); }
    @Override public void sourceInformation(String p0) { d.sourceInformation(p0); }
    @Override public void sourceInformationMarkerStart(int p0, String p1) { d.sourceInformationMarkerStart(p0, p1); }
    @Override public void sourceInformationMarkerEnd() { d.sourceInformationMarkerEnd(); }
    @Override public void skipToGroupEnd() { d.skipToGroupEnd(); }
    @Override public void deactivateToEndGroup(boolean p0) { d.deactivateToEndGroup(p0); }
    @Override public void skipCurrentGroup() { d.skipCurrentGroup(); }
    @Override public void startNode() { d.startNode(); }
    @Override public void startReusableNode() { d.startReusableNode(); }
    @Override public <T> void createNode(Function0<? extends T> p0) { d.createNode(p0); }
    @Override public void useNode() { d.useNode(); }
    @Override public void endNode() { d.endNode(); }
    @Override public void startReusableGroup(int p0, Object p1) { d.startReusableGroup(p0, p1); }
    @Override public void endReusableGroup() { d.endReusableGroup(); }
    @Override public void disableReusing() { d.disableReusing(); }
    @Override public void enableReusing() { d.enableReusing(); }
    @Override public int getCurrentMarker() { return d.getCurrentMarker(); }
    @Override public void endToMarker(int p0) { d.endToMarker(p0); }
    @Override public <V, T> void apply(V p0, Function2<? super T, ? super V, Unit> p1) { d.apply(p0, p1); }
    @Override public Object joinKey(Object p0, Object p1) { return d.joinKey(p0, p1); }
    @Override public Object rememberedValue() { return d.rememberedValue(); }
    @Override public void updateRememberedValue(Object p0) { d.updateRememberedValue(p0); }
    @Override public boolean changed(Object p0) { return d.changed(p0); }
    @Override public boolean changed(boolean p0) { return d.changed(p0); }
    @Override public boolean changed(char p0) { return d.changed(p0); }
    @Override public boolean changed(byte p0) { return d.changed(p0); }
    @Override public boolean changed(short p0) { return d.changed(p0); }
    @Override public boolean changed(int p0) { return d.changed(p0); }
    @Override public boolean changed(float p0) { return d.changed(p0); }
    @Override public boolean changed(long p0) { return d.changed(p0); }
    @Override public boolean changed(double p0) { return d.changed(p0); }
    @Override public boolean changedInstance(Object p0) { return d.changedInstance(p0); }
    @Override public void recordUsed(RecomposeScope p0) { d.recordUsed(p0); }
    @Override public void recordSideEffect(Function0<Unit> p0) { d.recordSideEffect(p0); }
    @Override public CompositionLocalMap getCurrentCompositionLocalMap() { return d.getCurrentCompositionLocalMap(); }
    @Override public <T> T consume(CompositionLocal<T> p0) { return d.consume(p0); }
    @Override public void startProviders(ProvidedValue<?>[] p0) { d.startProviders(p0); }
    @Override public void endProviders() { d.endProviders(); }
    @Override public void startProvider(ProvidedValue<?> p0) { d.startProvider(p0); }
    @Override public void endProvider() { d.endProvider(); }
    @Override public CompositionData getCompositionData() { return d.getCompositionData(); }
    @Override public void collectParameterInformation() { d.collectParameterInformation(); }
    @Override public CompositionContext buildContext() { return d.buildContext(); }
    @Override public CoroutineContext getApplyCoroutineContext() { return d.getApplyCoroutineContext(); }
    @Override public ControlledComposition getComposition() { return d.getComposition(); }
    @Override public void disableSourceInformation() { d.disableSourceInformation(); }
}
