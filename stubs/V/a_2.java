/*
 * Materializes composed modifiers for a composer.
 */
package V;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/** Stand-in for the obfuscated ComposedModifierKt. */
public final class a_2 {
    private a_2() {}

    public static Modifier d(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
