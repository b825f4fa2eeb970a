package v;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

/** Stand-in for the obfuscated RowScopeInstance: weight inside a row. */
public final class c0_2 {
    public static final c0_2 a = new c0_2();

    private c0_2() {}

    public Modifier b(Modifier modifier, float weight, boolean fill) {
        return RowScopeInstance.INSTANCE.weight(modifier, weight, fill);
    }
}
