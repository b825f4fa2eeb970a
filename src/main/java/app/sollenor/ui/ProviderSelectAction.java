/*
 * Makes provider the selected one and resets the model choice to the provider's first model, or to
 * the empty string when its model list is empty. Both kinds run the same steps.
 */
package app.sollenor.ui;

import net.alleren.sollenor.data.Provider;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.MutableState;

public final class ProviderSelectAction implements Function0 {
    public final int kind;
    public final Provider provider;
    public final MutableState selected;
    public final MutableState modelState;

    public ProviderSelectAction(Provider provider, MutableState selected, MutableState modelState, int kind) {
        this.kind = kind;
        this.provider = provider;
        this.selected = selected;
        this.modelState = modelState;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    // Stores the provider object itself.
                    this.selected.setValue(this.provider);
                    // firstOrNull yields null for an empty list, and the fallback below turns that
                    // into "". For example, models ["a", "b"] give "a", and [] gives "", so
                    // modelState never receives null from here.
                    String firstModel = (String) CollectionsKt.firstOrNull(this.provider.getModels());
                    if (firstModel == null) {
                        firstModel = "";
                    }
                    this.modelState.setValue(firstModel);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Same steps as kind 0.
                    this.selected.setValue(this.provider);
                    String firstModel = (String) CollectionsKt.firstOrNull(this.provider.getModels());
                    if (firstModel == null) {
                        firstModel = "";
                    }
                    this.modelState.setValue(firstModel);
                    return Unit.INSTANCE;
                }
        }
    }
}
