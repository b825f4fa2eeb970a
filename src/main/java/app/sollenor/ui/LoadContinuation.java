package app.sollenor.ui;

import app.screens.AppScreens;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import androidx.compose.runtime.MutableState;

public final class LoadContinuation extends ContinuationImpl {
    public MutableState state;
    public Object result;
    public int label;

    public LoadContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Calls AppScreens.loadCampaign again with this object, which carries the new label and result.
        return AppScreens.loadCampaign(0, null, this);
    }
}
