package app.sollenor.ui;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.runtime.MutableState;

/**
 * Launches ProspectStatusJob in scope with the status label, the name and both state holders.
 * Every click starts a new job.
 */
public final class LaunchProductAction implements Function0 {

   public final CoroutineScope scope;
   public final int statusLabel;
   public final String name;
   public final MutableState state;
   public final MutableState state2;

   public LaunchProductAction(
      final CoroutineScope scope,
      final int statusLabel,
      final String name,
      final MutableState state,
      final MutableState state2
   ) {
      this.scope = scope;
      this.statusLabel = statusLabel;
      this.name = name;
      this.state = state;
      this.state2 = state2;
   }

   @Override
   public final Object invoke() {
      ProspectStatusJob job = new ProspectStatusJob(
         this.statusLabel, this.name, this.state, this.state2
      );
      BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, job);
      return Unit.INSTANCE;
   }
}
