package J;

import java.util.Objects;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** Stand-in for the obfuscated holder of Updater.set. */
public final class d_2 {
    private d_2() {}

    /** Updater.set: applies the value to the node when inserting or when it changed. */
    public static void S(Composer composer, Object value, Function2 block) {
        if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }
}
