/*
 * A Java click handler that, when called, writes its product into a shared Compose state, so every
 * reader of that state recomposes.
 */
package app.sollenor.ui;

import net.alleren.sollenor.data.Product;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;

public final class SelectProductAction implements Function0 {
    public final int kind;
    public final Product product;
    public final MutableState selection;

    public SelectProductAction(Product product, MutableState selection, int kind) {
        this.kind = kind;
        this.product = product;
        this.selection = selection;
    }

    @Override // Function0
    public final Object invoke() {
        // Every kind stores the same product.
        this.selection.setValue(this.product);
        // Function0 must return an object; Unit.INSTANCE is Kotlin's no-value result.
        return Unit.INSTANCE;
    }
}
