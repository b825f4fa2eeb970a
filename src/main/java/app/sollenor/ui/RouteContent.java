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

    public final NavHostController nav;

    public final int id;

    public final int changed;

    /**
     * 0 shows DetailScreen, 1 DetailSheet, 2 EditorScreen, and any other value ThreadScreen, each
     * with the same nav and id.
     */
    public final int kind;

    public RouteContent(final NavHostController nav, final int id, final int changed, final int kind) {
        this.kind = kind;
        this.nav = nav;
        this.id = id;
        this.changed = changed;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        final Composer composer = (Composer) composerArg;
        switch (kind) {
            case 0: {
                // Each branch sets the low bit of changed first, e.g. 6 becomes 7.
                int i = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                DetailScreens.DetailScreen(nav, id, composer, i);
                break;
            }
            case 1: {
                int i = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                DetailScreens.DetailSheet(nav, id, composer, i);
                break;
            }
            case 2: {
                int i = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                EditorScreens.EditorScreen(nav, id, composer, i);
                break;
            }
            default: {
                int i = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ThreadScreens.ThreadScreen(nav, id, composer, i);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
