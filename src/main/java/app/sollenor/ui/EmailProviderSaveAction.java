package app.sollenor.ui;

import net.alleren.sollenor.data.EmailProviderSpec;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.runtime.MutableState;

/**
 * Launches SaveEmailAccountJob with the provider spec and thirteen form state holders. A new job
 * starts on every click.
 */
public final class EmailProviderSaveAction implements Function0 {

   public final CoroutineScope scope;
   public final EmailProviderSpec provider;
   public final MutableState mailboxState;
   public final MutableState passwordState;
   public final MutableState timeoutState;
   public final MutableState portState;
   public final MutableState nameState;
   public final MutableState tlsState;
   public final MutableState habitatState;
   public final MutableState replyToState;
   public final MutableState useTlsState;
   public final MutableState visitorState;
   public final MutableState giftState;
   public final MutableState friendState;
   public final MutableState startState;

   public EmailProviderSaveAction(
      final CoroutineScope scope,
      final EmailProviderSpec provider,
      final MutableState mailboxState,
      final MutableState passwordState,
      final MutableState timeoutState,
      final MutableState portState,
      final MutableState nameState,
      final MutableState tlsState,
      final MutableState habitatState,
      final MutableState replyToState,
      final MutableState useTlsState,
      final MutableState visitorState,
      final MutableState giftState,
      final MutableState friendState,
      final MutableState startState
   ) {
      this.scope = scope;
      this.provider = provider;
      this.mailboxState = mailboxState;
      this.passwordState = passwordState;
      this.timeoutState = timeoutState;
      this.portState = portState;
      this.nameState = nameState;
      this.tlsState = tlsState;
      this.habitatState = habitatState;
      this.replyToState = replyToState;
      this.useTlsState = useTlsState;
      this.visitorState = visitorState;
      this.giftState = giftState;
      this.friendState = friendState;
      this.startState = startState;
   }

   @Override
   public final Object invoke() {
      // The arguments follow the field order exactly. Every state shares one type, so a swapped
      // pair still compiles. The holders are passed, not values read at click time.
      SaveEmailAccountJob job = new SaveEmailAccountJob(
         this.provider,
         this.mailboxState,
         this.passwordState,
         this.timeoutState,
         this.portState,
         this.nameState,
         this.tlsState,
         this.habitatState,
         this.replyToState,
         this.useTlsState,
         this.visitorState,
         this.giftState,
         this.friendState,
         this.startState
      );
      BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, job);
      return Unit.INSTANCE;
   }
}
