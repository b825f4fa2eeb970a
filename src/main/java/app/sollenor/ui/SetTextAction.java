/*
 * Writes the captured target string into status. Every branch does the same, so kind has no
 * effect; a null target is stored as null.
 */
package app.sollenor.ui;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;

/**
 * kind only chooses between branches that behave alike.
 */
public final class SetTextAction implements Function0 {
    public final int kind;
    public final String target;
    public final MutableState status;

    public SetTextAction(String target, MutableState status, int kind) {
        this.kind = kind;
        this.target = target;
        this.status = status;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.status.setValue(this.target);
                return Unit.INSTANCE;
            case 1:
                this.status.setValue(this.target);
                return Unit.INSTANCE;
            default:
                this.status.setValue(this.target);
                return Unit.INSTANCE;
        }
    }
}
