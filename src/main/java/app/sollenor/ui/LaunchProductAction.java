/*
 * The id and status are fixed when the action is built. Only the two MutableState holders let the
 * job exchange data with the screen afterwards.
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
 * Launches ProspectStatusJob in scope with the prospect id, the status and both state holders.
 * Every click starts a new job.
 */
public final class LaunchProductAction implements Function0 {

   public final CoroutineScope scope;
   public final int prospectId;
   public final String status;
   /**
    * This is a state holder, not a prospect value. The job receives the holder itself.
    */
   public final MutableState prospect;
   public final MutableState error;

   public LaunchProductAction(
      final CoroutineScope scope,
      final int prospectId,
      final String status,
      final MutableState prospect,
      final MutableState error
   ) {
      this.scope = scope;
      this.prospectId = prospectId;
      this.status = status;
      this.prospect = prospect;
      this.error = error;
   }

   @Override
   public final Object invoke() {
      ProspectStatusJob job = new ProspectStatusJob(
         this.prospectId, this.status, this.prospect, this.error
      );
      // The launch uses an empty context, so the job inherits the scope's context. Nothing here
      // stops jobs from overlapping when the user clicks repeatedly.
      BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, job);
      return Unit.INSTANCE;
   }
}
