/*
 * Supplies label content for the ComposeLambda holder classes. Each instance is a Compose content
 * lambda taking a Composer and change flags, and its kind picks one of three fixed labels. The
 * three static instances are the only ones created here. Any kind other than 0 or 1 draws the
 * third label. Each call either skips, when Compose reports nothing changed, or makes one drawing
 * call with a fixed string, fixed int sizes and a style taken from the Typography obtained through
 * the composer.
 */
package app.sollenor.ui;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.material3.Typography;

/** Composable lambdas that each draw one text label. */
public final class IconTextLambda implements Function2 {

    public static final IconTextLambda firstVariant = new IconTextLambda(0);

    public static final IconTextLambda secondVariant = new IconTextLambda(1);

    /**
     * kind 2. This is the only variant with a different text and text style.
     */
    public static final IconTextLambda thirdVariant = new IconTextLambda(2);

    /**
     * Fixed at construction. 0 and 1 give the same output, and every other value, negative ones
     * included, behaves as 2.
     */
    public final int kind;

    public IconTextLambda(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                final Composer composer = (Composer) composerArg;
                // changedArg must be a Number, or this cast throws. For example, 6 has low bits 2,
                // so a skipping composer skips it. 7 has low bits 3, so it always draws.
                final int changed = ((Number) changedArg).intValue();
                // When the low two bits of changed equal 2 and composer.getSkipping() returns true, only
                // composer.skipToGroupEnd() runs and nothing is drawn. Any other flag value draws the label.
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // All three branches make the same call. They differ only in the text, the
                    // padding and which member of the composer.consume(G.g1_2.a) value is passed: o
                    // here.
                    G.Z0.b(
                            "default",
                            androidx.compose.foundation.layout.b_2.f(Modifier.Companion, 8, 2),
                            AppColors.card,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            ((Typography) composer.consume(G.g1_2.a)).getLabelSmall(),
                            composer,
                            54,
                            0,
                            65528);
                }
                // Every branch returns Unit.INSTANCE, whether it drew the label or skipped it.
                return Unit.INSTANCE;
            }
            // Identical to case 0 in every argument, so firstVariant and secondVariant render the
            // same label.
            case 1: {
                final Composer composer = (Composer) composerArg;
                final int changed = ((Number) changedArg).intValue();
                // Same skip test as case 0. For example, changed 0 gives low bits 0, so it draws
                // even when the composer could skip.
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    G.Z0.b(
                            "default",
                            androidx.compose.foundation.layout.b_2.f(Modifier.Companion, 8, 2),
                            AppColors.card,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            ((Typography) composer.consume(G.g1_2.a)).getLabelSmall(),
                            composer,
                            54,
                            0,
                            65528);
                }
                return Unit.INSTANCE;
            }
            // Differs from the other two cases in the text, in the two ints 14 and 8 instead of 8
            // and 2, and in using getHeadlineMedium instead of getLabelSmall.
            default: {
                final Composer composer = (Composer) composerArg;
                final int changed = ((Number) changedArg).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    G.Z0.b(
                            "\u2708",
                            androidx.compose.foundation.layout.b_2.f(Modifier.Companion, 14, 8),
                            AppColors.card,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            ((Typography) composer.consume(G.g1_2.a)).getHeadlineMedium(),
                            composer,
                            54,
                            0,
                            65528);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
