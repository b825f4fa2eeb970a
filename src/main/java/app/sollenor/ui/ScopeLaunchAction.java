package app.sollenor.ui;

public final class ScopeLaunchAction implements m3.c_2 {
    public final x3.B_2 firstState;
    public final int index;
    public final J.c0_2 fourthState;
    public final J.c0_2 secondState;

    public ScopeLaunchAction(x3.B_2 firstState, int index, J.c0_2 fourthState, J.c0_2 secondState) {
        this.firstState = firstState;
        this.index = index;
        this.fourthState = fourthState;
        this.secondState = secondState;
    }

    @Override // m3.c_2
    public final Object invoke(Object checked) {
        // The argument must be a non-null Boolean. Unboxing a null throws NullPointerException.
        boolean booleanValue = (Boolean) checked;
        // A new job is built per invoke, capturing this index and the checked value.
        UpdateCampaignAction toggleJob = new UpdateCampaignAction(this.index, booleanValue, this.fourthState, this.secondState);
        x3.D_2.v(this.firstState, null, null, toggleJob, 3);
        return Z2.A_2.a;
    }
}
