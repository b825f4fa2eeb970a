package app.sollenor.ui;

import app.sollenor.setup.SetupComposables;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

/**
 * Restart lambda for {@link StatusComponents#themeTypography}.
 */
public final class SetupScreenContent implements Function2 {

    public final int changed;

    public SetupScreenContent(final int changed) {
        this.changed = changed;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        final Composer composer = (Composer) composerArg;
        // Forces the low bit of the stored changed value before updateChangedFlags, e.g. 4 becomes 5.
        // changedArg is not used.
        final int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Function2 content = SetupComposables.content;
        StatusComponents.themeTypography(content, composer, flags);
        return Unit.INSTANCE;
    }
}
