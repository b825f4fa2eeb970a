/*
 * Connects a campaign screen's actions to background work. invoke builds one job from the captured
 * campaignId and the busy, error, message and campaign holders, launches it in scope, and returns
 * before the job finishes. All three job types receive the same holders, so jobs started from one
 * instance share one set of states.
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
 * Launches one of three campaign jobs with the same campaignId and four state holders. Kind picks the job
 * type.
 */
public final class MultiLaunchAction implements Function0 {
    public final int kind;
    public final CoroutineScope scope;
    /**
     * Captured once as an int, so acting on another campaign needs a new instance.
     */
    public final int campaignId;
    /**
     * Passed as holders rather than current values, so each job gets the live state objects.
     */
    public final MutableState busy;
    public final MutableState error;
    public final MutableState message;
    public final MutableState campaign;

    public MultiLaunchAction(CoroutineScope scope, int campaignId, MutableState busy, MutableState error, MutableState message, MutableState campaign, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.campaignId = campaignId;
        this.busy = busy;
        this.error = error;
        this.message = message;
        this.campaign = campaign;
    }

    @Override // Function0
    public final Object invoke() {
        // 0 builds SourceProspects and 1 builds DraftCampaignAction. Every other value, including
        // negatives, builds SendCampaign.
        switch (this.kind) {
            case 0:
                SourceProspects sourceJob = new SourceProspects(this.campaignId, this.busy, this.error, this.message, this.campaign);
                // EmptyCoroutineContext keeps the scope's dispatcher, and the job becomes a child
                // of the scope's Job.
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, sourceJob);
                return Unit.INSTANCE;
            case 1:
                DraftCampaignAction draftJob = new DraftCampaignAction(this.campaignId, this.busy, this.error, this.message, this.campaign);
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, draftJob);
                return Unit.INSTANCE;
            default:
                SendCampaign sendJob = new SendCampaign(this.campaignId, this.busy, this.error, this.message, this.campaign);
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, sendJob);
                return Unit.INSTANCE;
        }
    }
}
