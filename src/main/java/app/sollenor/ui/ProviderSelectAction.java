package app.sollenor.ui;

import net.alleren.sollenor.data.Provider;

/**
 * Selects a provider and resets the model field from its model list. Both kinds behave the same.
 */
public final class ProviderSelectAction implements m3.a_2 {
    public final int kind;
    public final Provider p;
    public final J.c0_2 selected;
    public final J.c0_2 modelState;

    public ProviderSelectAction(Provider provider, J.c0_2 selected, J.c0_2 modelState, int kind) {
        this.kind = kind;
        this.p = provider;
        this.selected = selected;
        this.modelState = modelState;
    }

    @Override // m3.a_2
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    // The provider is set before the model, so both change within the same click.
                    this.selected.setValue(this.p);
                    String str = (String) a3.n_2.Y(this.p.getModels());
                    // A null from the lookup is stored as an empty string, so modelState never
                    // receives null from this action.
                    if (str == null) {
                        str = "";
                    }
                    this.modelState.setValue(str);
                    return Z2.A_2.a;
                }
            default:
                {
                    this.selected.setValue(this.p);
                    String str = (String) a3.n_2.Y(this.p.getModels());
                    if (str == null) {
                        str = "";
                    }
                    this.modelState.setValue(str);
                    return Z2.A_2.a;
                }
        }
    }
}
