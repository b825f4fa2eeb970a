/*
 * Sets or flips one Boolean state: mode 0 stores true, mode 1 stores false, and any other mode
 * reads the current value and stores its negation.
 */
package app.sollenor.ui;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;

public final class BooleanStateAction implements Function0 {
    public final int mode;
    public final MutableState state;

    public BooleanStateAction(int mode, MutableState state) {
        this.mode = mode;
        this.state = state;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 1:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                {
                    // The cast and unboxing need a non-null Boolean in the state, or the toggle
                    // throws; for example, false becomes true and true becomes false.
                    Boolean value = (Boolean) this.state.getValue();
                    this.state.setValue(Boolean.valueOf(!value.booleanValue()));
                    return Unit.INSTANCE;
                }
        }
    }
}
