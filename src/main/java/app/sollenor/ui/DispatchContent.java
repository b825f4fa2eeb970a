/*
 * Lets one composable lambda type stand in for many screen bodies. The composer calls invoke with
 * its Composer, and invoke forwards actor, that composer and a flag word to the function chosen by
 * kind. Nothing is laid out here; all content comes from the called functions. The flag word comes
 * from the changed value captured at construction, not from the argument passed at call time, so
 * every call with the same instance sends the same flags.
 */
package app.sollenor.ui;

import app.main.MainScreen;
import app.route.RouteScreen;
import app.screens.AppScreens;
import app.ui.ComposeSupport;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.navigation.NavHostController;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

/**
 * One content class for ten screens. Kinds 0 to 8 cast actor to NavHostController and pass it to a screen
 * function. Any other kind treats actor as a String caption.
 */
public final class DispatchContent implements Function2 {
    /**
     * Fixed at construction; the switch in invoke reads it on every call, so one instance always
     * targets the same screen.
     */
    public final int kind;
    public final Object actor;
    /**
     * Each branch sets bit 0 of this value before passing it on; for example, 6 becomes 7 and 7
     * stays 7.
     */
    public final int changed;

    public DispatchContent(Object actor, int changed, int kind) {
        this.kind = kind;
        this.actor = actor;
        this.changed = changed;
    }

    @Override // Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (kind) {
            case 0:
                {
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    // The actor cast runs on every composition, so a wrong actor type fails when
                    // the screen is composed, not when this object is created.
                    MainScreen.content((NavHostController) this.actor, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    RouteScreen.content((NavHostController) this.actor, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    // Kinds 2 to 5 call AppScreens and kinds 6 to 8 call ComposeSupport; all of
                    // them use the same flag handling as kind 0.
                    AppScreens.SettingsScreen((NavHostController) this.actor, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    AppScreens.InboxScreen((NavHostController) this.actor, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    AppScreens.StudioScreen((NavHostController) this.actor, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    AppScreens.SessionScreen((NavHostController) this.actor, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    ComposeSupport.homeScreen((NavHostController) this.actor, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    ComposeSupport.signInScreen((NavHostController) this.actor, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    ComposeSupport.activationScreen((NavHostController) this.actor, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            // Covers every kind outside 0 to 8, including negatives. An NavHostController actor reaching this
            // branch throws ClassCastException.
            default:
                {
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    StatusComponents.captionText((String) this.actor, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
