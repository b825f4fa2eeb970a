package app.sollenor.ui;

/** Opens the conversation screen for the stored id. */
public final class OpenConversationAction implements m3.a_2 {

   public final H1.E navigator;

   public final int conversationId;

   public OpenConversationAction(final H1.E navigator, final int conversationId) {
      this.navigator = navigator;
      this.conversationId = conversationId;
   }

   @Override
   public final Object invoke() {
      // Builds the route from the id, e.g. 42 gives "conv/42".
      final StringBuilder id = new StringBuilder("conv/");
      id.append(this.conversationId);
      H1.E.m(this.navigator, id.toString(), null, 6);
      return Z2.A_2.a;
   }
}
