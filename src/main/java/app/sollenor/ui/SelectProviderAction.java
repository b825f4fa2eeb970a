/*
 * Stores spec into selection when invoked. Both kinds write the same value, so kind does not
 * change the result.
 */
package app.sollenor.ui;

import net.alleren.sollenor.data.EmailProviderSpec;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;

public final class SelectProviderAction implements Function0 {
    public final int kind;
    public final EmailProviderSpec spec;
    public final MutableState selection;

    public SelectProviderAction(EmailProviderSpec spec, MutableState selection, int kind) {
        this.kind = kind;
        this.spec = spec;
        this.selection = selection;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // selection receives the spec instance itself, so later reads return that same
                // object.
                this.selection.setValue(this.spec);
                return Unit.INSTANCE;
            default:
                this.selection.setValue(this.spec);
                return Unit.INSTANCE;
        }
    }
}
