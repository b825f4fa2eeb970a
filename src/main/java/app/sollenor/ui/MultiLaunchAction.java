package app.sollenor.ui;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * Launches one of three index jobs with the same index and four state holders. Kind picks the job
 * type.
 */
public final class MultiLaunchAction implements Function0 {
    public final int kind;
    public final CoroutineScope scope;
    public final int index;
    public final J.c0_2 firstState;
    public final J.c0_2 secondState;
    public final J.c0_2 thirdState;
    public final J.c0_2 fourthState;

    public MultiLaunchAction(CoroutineScope scope, int index, J.c0_2 firstState, J.c0_2 secondState, J.c0_2 thirdState, J.c0_2 fourthState, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.index = index;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
    }

    @Override // Function0
    public final Object invoke() {
        // 0 builds PrimaryIndexJob and 1 builds SecondaryIndexJob. Every other value, including
        // negatives, builds TertiaryIndexJob.
        switch (this.kind) {
            case 0:
                // A new job object is built on every invoke, so nothing carries over between
                // clicks.
                SourceProspects primaryJob = new SourceProspects(this.index, this.firstState, this.secondState, this.thirdState, this.fourthState);
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, primaryJob);
                return Unit.INSTANCE;
            case 1:
                DraftCampaignAction secondaryJob = new DraftCampaignAction(this.index, this.firstState, this.secondState, this.thirdState, this.fourthState);
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, secondaryJob);
                return Unit.INSTANCE;
            default:
                SendCampaign tertiaryJob = new SendCampaign(this.index, this.firstState, this.secondState, this.thirdState, this.fourthState);
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, tertiaryJob);
                return Unit.INSTANCE;
        }
    }
}
