package app.sollenor.ui;

public final class SetTextAction implements m3.a_2 {
    public final int kind;
    public final String target;
    public final J.c0_2 status;

    public SetTextAction(String target, J.c0_2 status, int kind) {
        this.kind = kind;
        this.target = target;
        this.status = status;
    }

    @Override // m3.a_2
    public final Object invoke() {
        // All three kinds store target unchanged, so kind has no effect on the result.
        switch (this.kind) {
            case 0:
                this.status.setValue(this.target);
                return Z2.A_2.a;
            case 1:
                this.status.setValue(this.target);
                return Z2.A_2.a;
            default:
                this.status.setValue(this.target);
                return Z2.A_2.a;
        }
    }
}
