package app.sollenor.ui;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.runtime.MutableState;

/**
 * yesTitle is passed where other actions pass their scope. The index and six states go to
 * AddProspects unchanged.
 */
public final class SyncLaunchAction implements Function0 {
    public final CoroutineScope yesTitle;
    public final int index;
    public final MutableState connectedTitle;
    public final MutableState disconnectTitle;
    public final MutableState endTag;
    public final MutableState demoMessage;
    public final MutableState errorState;
    public final MutableState onMessage;

    public SyncLaunchAction(CoroutineScope yesTitle, int index, MutableState connectedTitle, MutableState disconnectTitle, MutableState endTag, MutableState demoMessage, MutableState errorState, MutableState onMessage) {
        this.yesTitle = yesTitle;
        this.index = index;
        this.connectedTitle = connectedTitle;
        this.disconnectTitle = disconnectTitle;
        this.endTag = endTag;
        this.demoMessage = demoMessage;
        this.errorState = errorState;
        this.onMessage = onMessage;
    }

    @Override // Function0
    public final Object invoke() {
        // A fresh AddProspects is created per invoke, with the states in constructor order.
        AddProspects addProspects = new AddProspects(this.index, this.connectedTitle, this.disconnectTitle, this.endTag, this.demoMessage, this.errorState, this.onMessage);
        BuildersKt.launch(this.yesTitle, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, addProspects);
        return Unit.INSTANCE;
    }
}
