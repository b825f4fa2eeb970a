package app.sollenor.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.runtime.MutableState;

public final class ScopeLaunchAction implements Function1 {
    public final CoroutineScope firstState;
    public final int index;
    public final MutableState fourthState;
    public final MutableState secondState;

    public ScopeLaunchAction(CoroutineScope firstState, int index, MutableState fourthState, MutableState secondState) {
        this.firstState = firstState;
        this.index = index;
        this.fourthState = fourthState;
        this.secondState = secondState;
    }

    @Override // Function1
    public final Object invoke(Object checked) {
        // The argument must be a non-null Boolean. Unboxing a null throws NullPointerException.
        boolean booleanValue = (Boolean) checked;
        // A new job is built per invoke, capturing this index and the checked value.
        UpdateCampaignAction toggleJob = new UpdateCampaignAction(this.index, booleanValue, this.fourthState, this.secondState);
        BuildersKt.launch(this.firstState, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, toggleJob);
        return Unit.INSTANCE;
    }
}
