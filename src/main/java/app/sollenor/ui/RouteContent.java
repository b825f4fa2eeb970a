package app.sollenor.ui;

import app.sollenor.detail.DetailScreens;
import app.sollenor.editor.EditorScreens;
import app.sollenor.thread.ThreadScreens;

/**
 * Restart lambda that shows one of the screens taking a navigator and an id, chosen by kind.
 */
public final class RouteContent implements m3.e_2 {

    public final H1.E navigator;

    public final int value;

    public final int flags;

    /**
     * 0 shows DetailScreen, 1 DetailSheet, 2 EditorScreen, and any other value ThreadScreen, each
     * with the same navigator and value.
     */
    public final int kind;

    public RouteContent(final H1.E navigator, final int value, final int flags, final int kind) {
        this.kind = kind;
        this.navigator = navigator;
        this.value = value;
        this.flags = flags;
    }

    @Override
    public final Object invoke(final Object receiver, final Object jobArgs) {
        final int j = kind;
        final J.p_2 composer = (J.p_2) receiver;
        switch (j) {
            case 0: {
                // Each branch sets the low bit of flags first, e.g. 6 becomes 7.
                int i = J.d_2.V(flags | 1);
                DetailScreens.DetailScreen(navigator, value, composer, i);
                break;
            }
            case 1: {
                int i = J.d_2.V(flags | 1);
                DetailScreens.DetailSheet(navigator, value, composer, i);
                break;
            }
            case 2: {
                int i = J.d_2.V(flags | 1);
                EditorScreens.EditorScreen(navigator, value, composer, i);
                break;
            }
            default: {
                int i = J.d_2.V(flags | 1);
                ThreadScreens.ThreadScreen(navigator, value, composer, i);
                break;
            }
        }
        return Z2.A_2.a;
    }
}
