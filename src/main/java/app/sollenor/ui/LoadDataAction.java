/*
 * The click path only builds the job and launches it. The five holders are shared with the screen,
 * so values the job writes into them trigger recomposition there.
 */
package app.sollenor.ui;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.runtime.MutableState;

/**
 * Launches ProspectReplyJob with prospectId and the five state holders in field order. Every
 * click starts a new job.
 */
public final class LoadDataAction implements Function0 {

   public final CoroutineScope scope;
   public final int prospectId;
   public final MutableState sending;
   public final MutableState error;
   public final MutableState reply;
   public final MutableState notice;
   public final MutableState prospect;

   /**
    * Takes prospectId before scope, the reverse of the field order. The holders come in the order
    * the job receives them.
    */
   public LoadDataAction(
      final int prospectId,
      final CoroutineScope scope,
      final MutableState sending,
      final MutableState error,
      final MutableState reply,
      final MutableState notice,
      final MutableState prospect
   ) {
      this.scope = scope;
      this.prospectId = prospectId;
      this.sending = sending;
      this.error = error;
      this.reply = reply;
      this.notice = notice;
      this.prospect = prospect;
   }

   @Override
   public final Object invoke() {
      ProspectReplyJob job = new ProspectReplyJob(
         this.prospectId,
         this.sending,
         this.error,
         this.reply,
         this.notice,
         this.prospect
      );
      // sending is not read before launching, so each click starts another job even if one is
      // already running.
      BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, job);
      return Unit.INSTANCE;
   }
}
