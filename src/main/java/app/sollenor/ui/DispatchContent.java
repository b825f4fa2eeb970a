package app.sollenor.ui;

import app.main.MainScreen;
import app.route.RouteScreen;
import app.screens.AppScreens;
import app.ui.ComposeSupport;

/**
 * One content class for ten screens. Kinds 0 to 8 cast actor to H1.E and pass it to a screen
 * function. Any other kind treats actor as a String caption.
 */
public final class DispatchContent implements m3.e_2 {
    public final int kind;
    public final Object actor;
    public final int changed;

    /**
     * Argument order differs from field order: kind comes last here.
     */
    public DispatchContent(Object actor, int changed, int kind) {
        this.kind = kind;
        this.actor = actor;
        this.changed = changed;
    }

    @Override // m3.e_2
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        J.p_2 composer = (J.p_2) composerArg;
        ((Integer) changedArg).intValue();
        // Every branch passes changed with bit 0 set, so 6 becomes 7 and 7 stays 7.
        switch (kind) {
            case 0:
                {
                    int updatedFlags = J.d_2.V(this.changed | 1);
                    MainScreen.content((H1.E) this.actor, composer, updatedFlags);
                    return Z2.A_2.a;
                }
            case 1:
                {
                    int updatedFlags = J.d_2.V(this.changed | 1);
                    RouteScreen.content((H1.E) this.actor, composer, updatedFlags);
                    return Z2.A_2.a;
                }
            case 2:
                {
                    int updatedFlags = J.d_2.V(this.changed | 1);
                    AppScreens.SettingsScreen((H1.E) this.actor, composer, updatedFlags);
                    return Z2.A_2.a;
                }
            case 3:
                {
                    int updatedFlags = J.d_2.V(this.changed | 1);
                    AppScreens.InboxScreen((H1.E) this.actor, composer, updatedFlags);
                    return Z2.A_2.a;
                }
            case 4:
                {
                    int updatedFlags = J.d_2.V(this.changed | 1);
                    AppScreens.StudioScreen((H1.E) this.actor, composer, updatedFlags);
                    return Z2.A_2.a;
                }
            case 5:
                {
                    int updatedFlags = J.d_2.V(this.changed | 1);
                    AppScreens.SessionScreen((H1.E) this.actor, composer, updatedFlags);
                    return Z2.A_2.a;
                }
            case 6:
                {
                    int updatedFlags = J.d_2.V(this.changed | 1);
                    ComposeSupport.homeScreen((H1.E) this.actor, composer, updatedFlags);
                    return Z2.A_2.a;
                }
            case 7:
                {
                    int updatedFlags = J.d_2.V(this.changed | 1);
                    ComposeSupport.signInScreen((H1.E) this.actor, composer, updatedFlags);
                    return Z2.A_2.a;
                }
            case 8:
                {
                    int updatedFlags = J.d_2.V(this.changed | 1);
                    ComposeSupport.activationScreen((H1.E) this.actor, composer, updatedFlags);
                    return Z2.A_2.a;
                }
            // Covers every kind outside 0 to 8, including negatives. An H1.E actor reaching this
            // branch throws ClassCastException.
            default:
                {
                    int updatedFlags = J.d_2.V(this.changed | 1);
                    StatusComponents.captionText((String) this.actor, composer, updatedFlags);
                    return Z2.A_2.a;
                }
        }
    }
}
