/*
 * Builds a route by appending the id to a fixed prefix and hands it to the navigator on each
 * click.
 */
package app.sollenor.ui;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.navigation.NavHostController;

/** Opens the conversation screen for the stored id. */
public final class OpenConversationAction implements Function0 {

   public final NavHostController navigator;

   public final int conversationId;

   public OpenConversationAction(final NavHostController navigator, final int conversationId) {
      this.navigator = navigator;
      this.conversationId = conversationId;
   }

   @Override
   public final Object invoke() {
      // Example: id 42 gives conv/42, and an id of -3 gives conv/-3, because the int is appended
      // as is.
      final StringBuilder id = new StringBuilder("conv/");
      id.append(this.conversationId);
      this.navigator.navigate(id.toString());
      return Unit.INSTANCE;
   }
}
