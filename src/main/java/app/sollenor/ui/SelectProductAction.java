package app.sollenor.ui;

import net.alleren.sollenor.data.Product;

public final class SelectProductAction implements m3.a_2 {
    public final int kind;
    public final Product product;
    public final J.c0_2 selection;

    public SelectProductAction(Product product, J.c0_2 selection, int kind) {
        this.kind = kind;
        this.product = product;
        this.selection = selection;
    }

    @Override // m3.a_2
    public final Object invoke() {
        // Every kind stores the same product.
        this.selection.setValue(this.product);
        return Z2.A_2.a;
    }
}
