package app.sollenor.ui;

import net.alleren.sollenor.data.EmailProviderSpec;

public final class SelectProviderAction implements m3.a_2 {
    public final int kind;
    public final EmailProviderSpec spec;
    public final J.c0_2 selection;

    public SelectProviderAction(EmailProviderSpec spec, J.c0_2 selection, int kind) {
        this.kind = kind;
        this.spec = spec;
        this.selection = selection;
    }

    @Override // m3.a_2
    public final Object invoke() {
        // Both branches store the same spec, so kind does not change the result.
        switch (this.kind) {
            case 0:
                this.selection.setValue(this.spec);
                return Z2.A_2.a;
            default:
                this.selection.setValue(this.spec);
                return Z2.A_2.a;
        }
    }
}
