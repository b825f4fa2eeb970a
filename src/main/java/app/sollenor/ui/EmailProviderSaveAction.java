/*
 * Turns a save click on the email provider form into a coroutine. It keeps the provider spec, the
 * scope and thirteen MutableState holders, and each invoke builds a fresh SaveEmailAccountJob from
 * them and launches it. The holders themselves are handed over, so the job reads the field values
 * when it runs, not when the click happens.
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

/**
 * invoke reads none of the holders itself. All reading of form values happens inside the job.
 */
public final class EmailProviderSaveAction implements Function0 {

   public final CoroutineScope scope;
   public final EmailProviderSpec provider;
   /**
    * Handed to the job but not checked here, so two clicks launch two jobs.
    */
   public final MutableState savingState;
   public final MutableState errorState;
   public final MutableState apiKeyState;
   public final MutableState passwordState;
   public final MutableState hostState;
   public final MutableState usernameState;
   public final MutableState fromEmailState;
   public final MutableState fromNameState;
   public final MutableState replyToState;
   public final MutableState statusState;
   public final MutableState emailMetaState;
   public final MutableState bookingUrlState;
   public final MutableState notifyEmailState;

   /**
    * Parameter order matches field order and the job constructor's order. Every holder has the
    * same type, so a swapped argument still compiles.
    */
   public EmailProviderSaveAction(
      final CoroutineScope scope,
      final EmailProviderSpec provider,
      final MutableState savingState,
      final MutableState errorState,
      final MutableState apiKeyState,
      final MutableState passwordState,
      final MutableState hostState,
      final MutableState usernameState,
      final MutableState fromEmailState,
      final MutableState fromNameState,
      final MutableState replyToState,
      final MutableState statusState,
      final MutableState emailMetaState,
      final MutableState bookingUrlState,
      final MutableState notifyEmailState
   ) {
      this.scope = scope;
      this.provider = provider;
      this.savingState = savingState;
      this.errorState = errorState;
      this.apiKeyState = apiKeyState;
      this.passwordState = passwordState;
      this.hostState = hostState;
      this.usernameState = usernameState;
      this.fromEmailState = fromEmailState;
      this.fromNameState = fromNameState;
      this.replyToState = replyToState;
      this.statusState = statusState;
      this.emailMetaState = emailMetaState;
      this.bookingUrlState = bookingUrlState;
      this.notifyEmailState = notifyEmailState;
   }

   @Override
   public final Object invoke() {
      // Arguments go in the same order the constructor took them. A new job is made on every
      // click, and none is reused.
      SaveEmailAccountJob job = new SaveEmailAccountJob(
         this.provider,
         this.savingState,
         this.errorState,
         this.apiKeyState,
         this.passwordState,
         this.hostState,
         this.usernameState,
         this.fromEmailState,
         this.fromNameState,
         this.replyToState,
         this.statusState,
         this.emailMetaState,
         this.bookingUrlState,
         this.notifyEmailState
      );
      // Launched with an empty context and default start, so the job inherits the scope's context
      // and is scheduled right away.
      BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, job);
      return Unit.INSTANCE;
   }
}
