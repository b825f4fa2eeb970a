/*
 * One Function2 type serving five text contents, chosen by kind. Each branch passes text to G.Z0.b
 * with different arguments. Kinds 0 and 2 pass the bodySmall style with mask 65534. Kind 1 and any
 * kind outside 0 to 3 pass no style and mask 131070. Kind 3 adds a Modifier, AppColors.caption and
 * bodyMedium. Every branch skips when the low two flag bits equal 2 and the composer is skipping.
 */
package app.sollenor.ui;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.Typography;

public final class StyledTextLabel implements Function2 {
    public final int kind;
    public final String text;

    public StyledTextLabel(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override // Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                // nothing changed: skip recomposition
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // bodySmall is read from Typography through composer.consume on every
                    // composition.
                    G.Z0.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(G.g1_2.a)).getBodySmall(), composer, 0, 0, 65534);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    // Same call as kind 0, but with a null style and mask 131070.
                    G.Z0.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer3.getSkipping()) {
                    // Same arguments as kind 0.
                    G.Z0.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer3.consume(G.g1_2.a)).getBodySmall(), composer3, 0, 0, 65534);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) composerArg;
                // Written in the direct form, but the condition is the same as in the other
                // branches.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    Modifier modifier = androidx.compose.foundation.layout.b_2.e(Modifier.Companion, 12);
                    TextStyle style = ((Typography) composer4.consume(G.g1_2.a)).getBodyMedium();
                    // A fixed color from AppColors; callers cannot change it, unlike the color in
                    // TextLabelContent.
                    long color = AppColors.caption;
                    G.Z0.b(this.text, modifier, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer4, 432, 0, 65528);
                }
                return Unit.INSTANCE;
            default:
                Composer composer5 = (Composer) composerArg;
                // Reached by negative kinds and any kind above 3.
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer5.getSkipping()) {
                    G.Z0.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 0, 0, 131070);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
