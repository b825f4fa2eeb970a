package app.sollenor.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

/**
 * Restart lambda for StatusComponents.outlinedButton when kind is 0 and for actionButton for any
 * other kind. Both receive the same arguments.
 */
public final class TextFieldContent implements Function2 {

   public final String title;
   public final Function0 action;
   public final Modifier modifier;
   public final boolean enabled;
   public final boolean readOnly;
   public final int changedCount;
   public final int flags;
   public final int kind;

   public TextFieldContent(
      final String title,
      final Function0 action,
      final Modifier modifier,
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
            final Composer composer = (Composer) composerArg;
            // changedCount gets its low bit set before updateChangedFlags, e.g. 2 becomes 3. flags is passed
            // unchanged as the last argument.
            final int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedCount | 1);
            StatusComponents.outlinedButton(
               this.title, this.action, this.modifier, this.enabled, this.readOnly, composer, changed, this.flags
            );
            return Unit.INSTANCE;
         }
         default: {
            final Composer composer = (Composer) composerArg;
            final int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedCount | 1);
            StatusComponents.actionButton(
               this.title, this.action, this.modifier, this.enabled, this.readOnly, composer, changed, this.flags
            );
         }
      }

      return Unit.INSTANCE;
   }
}
