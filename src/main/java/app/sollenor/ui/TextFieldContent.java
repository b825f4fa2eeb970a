/*
 * Restart lambda for two button composables. It keeps the arguments of one outlinedButton or
 * actionButton call and replays that call when Compose restarts the scope, with kind picking which
 * of the two.
 */
package app.sollenor.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class TextFieldContent implements Function2 {

   public final String text;
   public final Function0 onClick;
   public final Modifier modifier;
   /**
    * Forwarded as captured. The fields are final, so new loading or enabled values need a new
    * instance.
    */
   public final boolean loading;
   public final boolean enabled;
   public final int changed;
   public final int defaultMask;
   /**
    * 0 replays outlinedButton. Any other value replays actionButton with the same arguments.
    */
   public final int kind;

   public TextFieldContent(
      final String text,
      final Function0 onClick,
      final Modifier modifier,
      final boolean loading,
      final boolean enabled,
      final int changed,
      final int defaultMask,
      final int kind
   ) {
      this.kind = kind;
      this.text = text;
      this.onClick = onClick;
      this.modifier = modifier;
      this.loading = loading;
      this.enabled = enabled;
      this.changed = changed;
      this.defaultMask = defaultMask;
   }

   @Override
   public final Object invoke(final Object composerArg, final Object changedArg) {
      // changedArg is ignored in both branches. The stored changed value is used instead.
      switch (this.kind) {
         case 0: {
            final Composer composer = (Composer) composerArg;
            // changed gets its low bit set before updateChangedFlags, e.g. 2 becomes 3. defaultMask is passed
            // unchanged as the last argument.
            final int masked = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
            StatusComponents.outlinedButton(
               this.text, this.onClick, this.modifier, this.loading, this.enabled, composer, masked, this.defaultMask
            );
            return Unit.INSTANCE;
         }
         default: {
            final Composer composer = (Composer) composerArg;
            // Same low-bit step as case 0, e.g. 8 becomes 9. This branch then leaves the switch
            // and reaches the shared return below.
            final int masked = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
            StatusComponents.actionButton(
               this.text, this.onClick, this.modifier, this.loading, this.enabled, composer, masked, this.defaultMask
            );
         }
      }

      return Unit.INSTANCE;
   }
}
