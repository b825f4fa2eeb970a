package V;

import androidx.compose.ui.Alignment;

/** Stand-in for the obfuscated Alignment.Companion. */
public final class b_2 {
    private b_2() {}

    public static final Alignment.Vertical o = Alignment.Companion.getTop();
    public static final Alignment.Vertical p = Alignment.Companion.getCenterVertically();
}
