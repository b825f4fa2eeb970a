/*
 * Handles a toggle callback for one campaign. The Boolean passed to invoke is built into an
 * UpdateCampaignAction together with campaignId and the campaign and error holders, and that job
 * is launched in scope. invoke returns before the job runs.
 */
package app.sollenor.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.runtime.MutableState;

public final class ScopeLaunchAction implements Function1 {
    public final CoroutineScope scope;
    public final int campaignId;
    public final MutableState campaign;
    public final MutableState error;

    public ScopeLaunchAction(CoroutineScope scope, int campaignId, MutableState campaign, MutableState error) {
        this.scope = scope;
        this.campaignId = campaignId;
        this.campaign = campaign;
        this.error = error;
    }

    @Override // Function1
    public final Object invoke(Object checked) {
        // A null or non-Boolean argument throws here, before any job is built; for example, true
        // produces a job carrying true.
        boolean booleanValue = (Boolean) checked;
        // A new job is built per invoke, capturing this campaignId and the checked value.
        UpdateCampaignAction toggleJob = new UpdateCampaignAction(this.campaignId, booleanValue, this.campaign, this.error);
        // The scope's own context is kept, so cancelling the scope cancels a pending update.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, toggleJob);
        return Unit.INSTANCE;
    }
}
