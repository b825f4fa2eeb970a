package app.sollenor.ui;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

/**
 * Restart lambda for {@link StatusComponents#titledText}.
 */
public final class StringContent implements Function2 {

    public final String title;

    public final String text;

    public final int flags;

    public StringContent(final String title, final int flags, final String text) {
        this.title = title;
        this.text = text;
        this.flags = flags;
    }

    @Override
    public final Object invoke(final Object receiver, final Object jobArgs) {
        final Composer composer = (Composer) receiver;
        // Sets the low bit of flags before updateChangedFlags, e.g. 2 becomes 3. The second invoke argument
        // is ignored.
        final int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        StatusComponents.titledText(title, text, composer, changed);
        return Unit.INSTANCE;
    }
}
