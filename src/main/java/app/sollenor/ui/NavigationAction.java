/*
 * Maps a fixed type code to one navigation step on the given controller, so one class serves
 * several back actions and several route actions.
 */
package app.sollenor.ui;

import app.sollenor.navigation.NavOptionsLambda;
import net.alleren.sollenor.data.Store;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.navigation.NavHostController;

/**
 * Click action chosen by type. Types 0, 1, 2, 4 and 5 call navigator.navigateUp(), while 3, 6, 7 and any
 * other value open a named route.
 */
public final class NavigationAction implements Function0 {

   public final NavHostController navigator;
   public final int type;

   /**
    * type is not checked. Any int is accepted, and values above 7 or below 0 reach the default
    * route.
    */
   public NavigationAction(final NavHostController navigator, final int type) {
      this.type = type;
      this.navigator = navigator;
   }

   @Override
   public final Object invoke() {
      switch (this.type) {
         case 0:
            this.navigator.navigateUp();
            break;
         case 1:
            this.navigator.navigateUp();
            break;
         case 2:
            this.navigator.navigateUp();
            break;
         case 3:
            this.navigator.navigate("dojo");
            break;
         case 4:
            this.navigator.navigateUp();
            break;
         case 5:
            this.navigator.navigateUp();
            break;
         case 6: {
            // The flag is written before navigate runs, so it stays set even if navigate throws.
            Store.INSTANCE.setOnboarded(true);
            NavOptionsLambda options = new NavOptionsLambda(8);
            this.navigator.navigate("home", options);
            break;
         }
         case 7:
            this.navigator.navigate("settings");
            break;
         // Reached by 8 and by any other unlisted value. For example, -1 also opens campaigns.
         default:
            this.navigator.navigate("campaigns");
            break;
      }

      return Unit.INSTANCE;
   }
}
