/*
 * Content that passes a fixed text, a caller-supplied color, a Modifier and the labelSmall style
 * to G.Z0.b. It has the same shape as ProspectStatusRow, except that the color is given at
 * construction instead of being looked up.
 */
package app.sollenor.ui;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.Typography;

public final class TextLabelContent implements Function2 {
    public final String text;
    /**
     * A Compose color in its packed long form, passed through unchanged.
     */
    public final long color;

    public TextLabelContent(String text, long color) {
        this.text = text;
        this.color = color;
    }

    @Override // Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // nothing changed: skip recomposition
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier modifier = androidx.compose.foundation.layout.b_2.f(Modifier.Companion, 10, 3);
            // Typography comes from composer.consume, so the labelSmall style in effect at this
            // point is used.
            TextStyle style = ((Typography) composer.consume(G.g1_2.a)).getLabelSmall();
            G.Z0.b(this.text, modifier, this.color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 65528);
        }
        return Unit.INSTANCE;
    }
}
