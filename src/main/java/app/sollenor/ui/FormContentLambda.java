package app.sollenor.ui;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

/**
 * Replays one call to StatusComponents.statusBadge with arguments fixed at construction. Each
 * invoke redraws the same badge.
 */
public final class FormContentLambda implements Function2 {
    public final Boolean changedFlags;
    public final String flags;
    public final String hint;
    public final String subtitle;
    public final int title;
    public final int defaultMask;

    public FormContentLambda(Boolean changedFlags, String flags, String hint, String subtitle, int title, int defaultMask) {
        this.changedFlags = changedFlags;
        this.flags = flags;
        this.hint = hint;
        this.subtitle = subtitle;
        this.title = title;
        this.defaultMask = defaultMask;
    }

    @Override // Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 0 of title is always set before the call, so a title of 4 becomes 5, and 5 stays 5.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.title | 1);
        Boolean flag = this.changedFlags;
        StatusComponents.statusBadge(flag, this.flags, this.hint, this.subtitle, composer, updatedFlags, this.defaultMask);
        return Unit.INSTANCE;
    }
}
