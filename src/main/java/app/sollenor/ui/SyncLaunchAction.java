/*
 * Starts adding prospects to a campaign. invoke builds a new AddProspects job on every call and
 * launches it in scope, returning before the job runs. The six states are handed over as holders,
 * not as snapshots, so the job gets the live state objects rather than the values at click time.
 */
package app.sollenor.ui;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.runtime.MutableState;

/**
 * The job is launched in scope. The campaignId and six states go to
 * AddProspects unchanged.
 */
public final class SyncLaunchAction implements Function0 {
    public final CoroutineScope scope;
    public final int campaignId;
    public final MutableState busy;
    public final MutableState error;
    public final MutableState prospectInput;
    public final MutableState message;
    public final MutableState addExpanded;
    public final MutableState campaign;

    /**
     * All six state parameters share the type MutableState, so swapping two arguments still
     * compiles but wires the wrong holder.
     */
    public SyncLaunchAction(CoroutineScope scope, int campaignId, MutableState busy, MutableState error, MutableState prospectInput, MutableState message, MutableState addExpanded, MutableState campaign) {
        this.scope = scope;
        this.campaignId = campaignId;
        this.busy = busy;
        this.error = error;
        this.prospectInput = prospectInput;
        this.message = message;
        this.addExpanded = addExpanded;
        this.campaign = campaign;
    }

    @Override // Function0
    public final Object invoke() {
        // Arguments are passed in the constructor's order, without the scope.
        AddProspects addProspects = new AddProspects(this.campaignId, this.busy, this.error, this.prospectInput, this.message, this.addExpanded, this.campaign);
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, addProspects);
        return Unit.INSTANCE;
    }
}
