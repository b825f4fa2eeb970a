package V;

import androidx.compose.ui.Modifier;

/** Stand-in for the obfuscated Modifier.Companion, the empty modifier. */
public final class l_2 {
    private l_2() {}

    public static final Modifier a = Modifier.Companion;
}
