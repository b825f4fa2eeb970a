package C;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** Stand-in for an R8 outline class: the body it factored out of Updater.set(Int). */
public final class j_2 {
    private j_2() {}

    public static void t(int remembered, Composer composer, int applied, Function2 block) {
        composer.updateRememberedValue(remembered);
        composer.apply(applied, block);
    }
}
