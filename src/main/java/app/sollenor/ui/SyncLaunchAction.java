package app.sollenor.ui;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * yesTitle is passed where other actions pass their scope. The index and six states go to
 * AddProspects unchanged.
 */
public final class SyncLaunchAction implements Function0 {
    public final CoroutineScope yesTitle;
    public final int index;
    public final J.c0_2 connectedTitle;
    public final J.c0_2 disconnectTitle;
    public final J.c0_2 endTag;
    public final J.c0_2 demoMessage;
    public final J.c0_2 errorState;
    public final J.c0_2 onMessage;

    public SyncLaunchAction(CoroutineScope yesTitle, int index, J.c0_2 connectedTitle, J.c0_2 disconnectTitle, J.c0_2 endTag, J.c0_2 demoMessage, J.c0_2 errorState, J.c0_2 onMessage) {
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
