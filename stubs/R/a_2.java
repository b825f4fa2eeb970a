package R;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for the obfuscated ComposableLambdaImpl: a composable () -> Unit in its own restart
 * group that hands its block the composer as a J.p_2, as the decompiled blocks expect.
 */
public final class a_2 implements Function2 {
    private final int key;
    private final Object block;

    public a_2(int key, Object block, boolean tracked) {
        this.key = key;
        this.block = block;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object composer, Object changedArg) {
        int changed = (Integer) changedArg;
        Composer c = ((Composer) composer).startRestartGroup(key);
        ((Function2<Object, Object, Object>) block).invoke(J.p_2.of(c), changed | (c.changed(this) ? 4 : 2));
        ScopeUpdateScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.updateScope((next, ignored) -> {
                invoke(next, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
        return Unit.INSTANCE;
    }
}
