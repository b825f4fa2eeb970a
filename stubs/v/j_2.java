package v;

import androidx.compose.foundation.layout.Arrangement;

/** Stand-in for the obfuscated Arrangement. */
public final class j_2 {
    private j_2() {}

    public static final Arrangement.Horizontal a = Arrangement.INSTANCE.getStart();
    public static final Arrangement.Vertical b = Arrangement.INSTANCE.getTop();
}
