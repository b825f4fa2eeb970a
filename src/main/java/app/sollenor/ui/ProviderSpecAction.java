/*
 * One click handler for two email provider actions. The constructor that takes an
 * EmailProviderSpec sets type 0 and leads to SaveApiKey. The one that takes a seventh MutableState
 * sets type 1 and leads to TestEmailJob. Both pass the same five holders in the same relative
 * order: busy first and entrySlot last.
 */
package app.sollenor.ui;

import net.alleren.sollenor.data.EmailProviderSpec;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.runtime.MutableState;

public final class ProviderSpecAction implements Function0 {

   public final CoroutineScope scope;
   public final MutableState entrySlot;
   public final MutableState inputData;
   public final MutableState busy;
   /**
    * Holds the EmailProviderSpec for type 0 and a MutableState for type 1. invoke casts according to
    * type, so the constructor fixes which cast applies.
    */
   public final Object seen;
   public final MutableState event;
   public final MutableState entrySlot2;
   /**
    * Set only by the constructors, to 0 or 1. invoke treats every non-zero value as the test path.
    */
   public final int type;

   /**
    * Both constructors take busy, inputData, event, entrySlot2 and entrySlot in that order, which
    * is also the order the jobs receive them.
    */
   public ProviderSpecAction(
      final CoroutineScope scope,
      final MutableState busy,
      final MutableState inputData,
      final MutableState event,
      final MutableState entrySlot2,
      final MutableState entrySlot,
      final MutableState seen
   ) {
      this.type = 1;
      this.scope = scope;
      this.busy = busy;
      this.inputData = inputData;
      this.event = event;
      this.entrySlot2 = entrySlot2;
      this.entrySlot = entrySlot;
      this.seen = seen;
   }

   /**
    * Type 0. The spec comes second, right after scope, and is kept in seen.
    */
   public ProviderSpecAction(
      final CoroutineScope scope,
      final EmailProviderSpec spec,
      final MutableState busy,
      final MutableState inputData,
      final MutableState event,
      final MutableState entrySlot2,
      final MutableState entrySlot
   ) {
      this.type = 0;
      this.scope = scope;
      this.seen = spec;
      this.busy = busy;
      this.inputData = inputData;
      this.event = event;
      this.entrySlot2 = entrySlot2;
      this.entrySlot = entrySlot;
   }

   @Override
   public final Object invoke() {
      switch (this.type) {
         case 0:
            SaveApiKey saveJob = new SaveApiKey(
               (EmailProviderSpec)this.seen, this.busy, this.inputData, this.event, this.entrySlot2, this.entrySlot
            );
            // Each click makes and launches a new job. busy is not read here, so repeated clicks
            // can start overlapping jobs.
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, saveJob);
            break;
         default:
            // seen is passed last here, cast to MutableState, and the other states keep the same
            // relative order.
            TestEmailJob testJob = new TestEmailJob(
               this.busy, this.inputData, this.event, this.entrySlot2, this.entrySlot, (MutableState)this.seen
            );
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, testJob);
      }

      return Unit.INSTANCE;
   }
}
