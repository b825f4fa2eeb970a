/*
 * Runs one of three product actions picked by kind, all gated on a product being present in
 * productState. Kinds 0 and 1 hand the other four holders to a job. Any other kind first posts the
 * trimmed input as an owner message and then starts a turn. Nothing happens while productState
 * holds null.
 */
package app.sollenor.ui;

import java.util.List;

import net.alleren.sollenor.data.Product;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import androidx.compose.runtime.MutableState;

public final class ProductClickAction implements Function0 {

   public final CoroutineScope scope;
   public final MutableState productState;
   public final MutableState productState2;
   public final MutableState productState3;
   public final MutableState productState4;
   public final MutableState productState5;
   /**
    * 0 launches ContentGenerator, 1 launches RunDojoTurnAction, and any other value takes the
    * message path.
    */
   public final int kind;

   public ProductClickAction(
      final int kind,
      final CoroutineScope scope,
      final MutableState productState,
      final MutableState productState2,
      final MutableState productState3,
      final MutableState productState4,
      final MutableState productState5
   ) {
      this.kind = kind;
      this.scope = scope;
      this.productState = productState;
      this.productState2 = productState2;
      this.productState3 = productState3;
      this.productState4 = productState4;
      this.productState5 = productState5;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0: {
            // productState must hold a Product or null. A value of another type makes this cast
            // fail.
            final Product product = (Product) this.productState.getValue();
            if (product != null) {
               ContentGenerator job = new ContentGenerator(product, this.productState2, this.productState3, this.productState4, this.productState5);
               BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, job);
            }
            return Unit.INSTANCE;
         }
         case 1: {
            final Product product = (Product) this.productState.getValue();
            if (product != null) {
               RunDojoTurnAction job = new RunDojoTurnAction(
                  product, this.productState2, this.productState3, this.productState4, this.productState5
               );
               BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, job);
            }
            return Unit.INSTANCE;
         }
         default: {
            final Product product = (Product) this.productState.getValue();
            if (product != null) {
               // productState2 must hold a String. The text is trimmed, so ' hi ' becomes 'hi',
               // and input that is blank after trimming stops here with nothing changed.
               final String text = StringsKt.trim((String) this.productState2.getValue()).toString();
               if (text.length() != 0) {
                  // The input is cleared and the message appended before the job starts, so the
                  // list already holds the message when the job begins.
                  this.productState2.setValue("");
                  // plus builds a new list rather than changing the old one, so the state receives
                  // a new value. productState3 must hold a List.
                  this.productState3.setValue(CollectionsKt.plus((List) this.productState3.getValue(), new kotlin.Triple("owner", text, null)));
                  // The job gets productState3 last, after productState4 and productState5, unlike
                  // the order used in the other two branches.
                  DojoTurnCoroutine job = new DojoTurnCoroutine(
                     product, text, this.productState4, this.productState5, this.productState3
                  );
                  BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, job);
               }
            }
            return Unit.INSTANCE;
         }
      }
   }
}
