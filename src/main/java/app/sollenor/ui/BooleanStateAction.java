package app.sollenor.ui;

public final class BooleanStateAction implements m3.a_2 {
    public final int mode;
    public final J.c0_2 state;

    public BooleanStateAction(int mode, J.c0_2 state) {
        this.mode = mode;
        this.state = state;
    }

    @Override // m3.a_2
    public final Object invoke() {
        // Mode 0 forces true and mode 1 forces false. Any other value, including negatives, flips
        // the current value.
        switch (this.mode) {
            case 0:
                this.state.setValue(Boolean.TRUE);
                return Z2.A_2.a;
            case 1:
                this.state.setValue(Boolean.FALSE);
                return Z2.A_2.a;
            default:
                {
                    J.c0_2 state = this.state;
                    // Only the toggle path reads the state, so a null value throws here on
                    // unboxing.
                    Boolean value = (Boolean) state.getValue();
                    state.setValue(Boolean.valueOf(!value.booleanValue()));
                    return Z2.A_2.a;
                }
        }
    }
}
