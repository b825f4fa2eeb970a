package app.sollenor.ui;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.runtime.MutableState;

/**
 * Launches one of three index jobs with the same index and four state holders. Kind picks the job
 * type.
 */
public final class MultiLaunchAction implements Function0 {
    public final int kind;
    public final CoroutineScope scope;
    public final int index;
    public final MutableState firstState;
    public final MutableState secondState;
    public final MutableState thirdState;
    public final MutableState fourthState;

    public MultiLaunchAction(CoroutineScope scope, int index, MutableState firstState, MutableState secondState, MutableState thirdState, MutableState fourthState, int kind) {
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
