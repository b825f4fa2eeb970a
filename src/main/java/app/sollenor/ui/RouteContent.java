package app.sollenor.ui;

import app.sollenor.detail.DetailScreens;
import app.sollenor.editor.EditorScreens;
import app.sollenor.thread.ThreadScreens;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.navigation.NavHostController;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

/**
 * Restart lambda that shows one of the screens taking a navigator and an id, chosen by kind.
 */
public final class RouteContent implements Function2 {

    public final NavHostController navigator;

    public final int value;

    public final int flags;

    /**
     * 0 shows DetailScreen, 1 DetailSheet, 2 EditorScreen, and any other value ThreadScreen, each
     * with the same navigator and value.
     */
    public final int kind;

    public RouteContent(final NavHostController navigator, final int value, final int flags, final int kind) {
        this.kind = kind;
        this.navigator = navigator;
        this.value = value;
        this.flags = flags;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        final Composer composer = (Composer) composerArg;
        switch (kind) {
            case 0: {
                // Each branch sets the low bit of flags first, e.g. 6 becomes 7.
                int i = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                DetailScreens.DetailScreen(navigator, value, composer, i);
                break;
            }
            case 1: {
                int i = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                DetailScreens.DetailSheet(navigator, value, composer, i);
                break;
            }
            case 2: {
                int i = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                EditorScreens.EditorScreen(navigator, value, composer, i);
                break;
            }
            default: {
                int i = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                ThreadScreens.ThreadScreen(navigator, value, composer, i);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
