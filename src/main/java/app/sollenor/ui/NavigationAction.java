package app.sollenor.ui;

import app.sollenor.navigation.NavOptionsLambda;
import net.alleren.sollenor.data.Store;

/**
 * Click action chosen by type. Types 0, 1, 2, 4 and 5 call navigator.n(), while 3, 6, 7 and any
 * other value open a named route.
 */
public final class NavigationAction implements m3.a_2 {

   public final H1.E navigator;
   public final int type;

   public NavigationAction(final H1.E navigator, final int type) {
      this.type = type;
      this.navigator = navigator;
   }

   @Override
   public final Object invoke() {
      switch (this.type) {
         case 0:
            this.navigator.n();
            break;
         case 1:
            this.navigator.n();
            break;
         case 2:
            this.navigator.n();
            break;
         case 3:
            H1.E.m(this.navigator, "dojo", null, 6);
            break;
         case 4:
            this.navigator.n();
            break;
         case 5:
            this.navigator.n();
            break;
         case 6: {
            // Onboarding is marked done before navigating to home, using NavOptionsLambda kind 8.
            Store.INSTANCE.setOnboarded(true);
            NavOptionsLambda options = new NavOptionsLambda(8);
            this.navigator.l("home", options);
            break;
         }
         case 7:
            H1.E.m(this.navigator, "settings", null, 6);
            break;
         default:
            H1.E.m(this.navigator, "campaigns", null, 6);
            break;
      }

      return Z2.A_2.a;
   }
}
