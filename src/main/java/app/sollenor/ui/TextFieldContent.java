package app.sollenor.ui;

/**
 * Restart lambda for StatusComponents.outlinedButton when kind is 0 and for actionButton for any
 * other kind. Both receive the same arguments.
 */
public final class TextFieldContent implements m3.e_2 {

   public final String title;
   public final m3.a_2 action;
   public final V.o_2 modifier;
   public final boolean enabled;
   public final boolean readOnly;
   public final int changedCount;
   public final int flags;
   public final int kind;

   public TextFieldContent(
      final String title,
      final m3.a_2 action,
      final V.o_2 modifier,
      final boolean enabled,
      final boolean readOnly,
      final int changedCount,
      final int flags,
      final int kind
   ) {
      this.kind = kind;
      this.title = title;
      this.action = action;
      this.modifier = modifier;
      this.enabled = enabled;
      this.readOnly = readOnly;
      this.changedCount = changedCount;
      this.flags = flags;
   }

   @Override
   public final Object invoke(final Object composerArg, final Object changedArg) {
      switch (this.kind) {
         case 0: {
            final J.p_2 composer = (J.p_2) composerArg;
            // changedCount gets its low bit set before J.d_2.V, e.g. 2 becomes 3. flags is passed
            // unchanged as the last argument.
            final int changed = J.d_2.V(this.changedCount | 1);
            StatusComponents.outlinedButton(
               this.title, this.action, this.modifier, this.enabled, this.readOnly, composer, changed, this.flags
            );
            return Z2.A_2.a;
         }
         default: {
            final J.p_2 composer = (J.p_2) composerArg;
            final int changed = J.d_2.V(this.changedCount | 1);
            StatusComponents.actionButton(
               this.title, this.action, this.modifier, this.enabled, this.readOnly, composer, changed, this.flags
            );
         }
      }

      return Z2.A_2.a;
   }
}
