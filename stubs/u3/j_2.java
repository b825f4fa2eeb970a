package u3;

import kotlin.text.StringsKt;

/** Stand-in for the obfuscated kotlin.text.StringsKt. */
public final class j_2 {
    private j_2() {}

    public static String g0(int n, String s) {
        return StringsKt.take(s, n);
    }

    public static CharSequence h0(CharSequence s) {
        return StringsKt.trim(s);
    }
}
