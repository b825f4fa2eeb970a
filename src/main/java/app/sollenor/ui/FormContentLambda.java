/*
 * Stores the arguments for one StatusComponents.statusBadge call and repeats that call each time
 * the composer invokes it. isSuccess, the three texts and defaultMask pass through unchanged, and
 * only the flag word has its low bit set.
 */
package app.sollenor.ui;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class FormContentLambda implements Function2 {
    /**
     * Boxed Boolean, so null is possible alongside true and false; statusBadge decides which of
     * the three texts goes with each value.
     */
    public final Boolean isSuccess;
    public final String successText;
    public final String failText;
    public final String unknownText;
    public final int changed;
    /**
     * Passed through untouched as statusBadge's last argument.
     */
    public final int defaultMask;

    public FormContentLambda(Boolean isSuccess, String successText, String failText, String unknownText, int changed, int defaultMask) {
        this.isSuccess = isSuccess;
        this.successText = successText;
        this.failText = failText;
        this.unknownText = unknownText;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override // Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // changedArg is never read; only the stored changed value reaches statusBadge.
        Composer composer = (Composer) composerArg;
        // Bit 0 of changed is always set before the call, so a changed value of 4 becomes 5, and 5 stays 5.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        StatusComponents.statusBadge(this.isSuccess, this.successText, this.failText, this.unknownText, composer, updatedFlags, this.defaultMask);
        return Unit.INSTANCE;
    }
}
