package C;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** Stand-in for an R8 outline class: the bodies it factored out of Updater.set(Int) and a string concatenation. */
public final class j_2 {
    private j_2() {}

    public static void t(int remembered, Composer composer, int applied, Function2 block) {
        composer.updateRememberedValue(remembered);
        composer.apply(applied, block);
    }

    public static String g(int value, String prefix) {
        return prefix + value;
    }
}
