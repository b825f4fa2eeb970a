package app.sollenor.ui;

import net.alleren.sollenor.data.EmailProviderSpec;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * Launches SaveEmailAccountJob with the provider spec and thirteen form state holders. A new job
 * starts on every click.
 */
public final class EmailProviderSaveAction implements Function0 {

   public final CoroutineScope scope;
   public final EmailProviderSpec provider;
   public final J.c0_2 mailboxState;
   public final J.c0_2 passwordState;
   public final J.c0_2 timeoutState;
   public final J.c0_2 portState;
   public final J.c0_2 nameState;
   public final J.c0_2 tlsState;
   public final J.c0_2 habitatState;
   public final J.c0_2 replyToState;
   public final J.c0_2 useTlsState;
   public final J.c0_2 visitorState;
   public final J.c0_2 giftState;
   public final J.c0_2 friendState;
   public final J.c0_2 startState;

   public EmailProviderSaveAction(
      final CoroutineScope scope,
      final EmailProviderSpec provider,
      final J.c0_2 mailboxState,
      final J.c0_2 passwordState,
      final J.c0_2 timeoutState,
      final J.c0_2 portState,
      final J.c0_2 nameState,
      final J.c0_2 tlsState,
      final J.c0_2 habitatState,
      final J.c0_2 replyToState,
      final J.c0_2 useTlsState,
      final J.c0_2 visitorState,
      final J.c0_2 giftState,
      final J.c0_2 friendState,
      final J.c0_2 startState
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
