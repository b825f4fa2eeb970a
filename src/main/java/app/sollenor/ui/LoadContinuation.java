package app.sollenor.ui;

import app.main.MainScreen;

public final class LoadContinuation extends f3.c_2 {
    public J.c0_2 state;
    public Object result;
    public int label;

    public LoadContinuation(d3.d_2 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Calls MainScreen.load again with this object, which carries the new label and result.
        return MainScreen.load(0, null, this);
    }
}
