package app.sollenor.ui;

import net.alleren.sollenor.data.Provider;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.runtime.MutableState;

/** Launches the provider save job with the form's current state. */
public final class FormSubmitAction implements Function0 {

    public final Provider provider;

    public final CoroutineScope scope;

    public final MutableState tlsState;

    public final MutableState passwordState;

    public final MutableState timeoutState;

    public final MutableState emailState;

    public final MutableState nameState;

    public final MutableState portState;

    public final MutableState userState;

    public final MutableState hostState;

    public FormSubmitAction(final CoroutineScope scope, final Provider provider, final MutableState tlsState, final MutableState passwordState, final MutableState timeoutState, final MutableState emailState, final MutableState nameState, final MutableState portState, final MutableState userState, final MutableState hostState) {
        this.scope = scope;
        this.provider = provider;
        this.tlsState = tlsState;
        this.passwordState = passwordState;
        this.timeoutState = timeoutState;
        this.emailState = emailState;
        this.nameState = nameState;
        this.portState = portState;
        this.userState = userState;
        this.hostState = hostState;
    }

    @Override
    public final Object invoke() {
        // The job receives the state holders themselves, not values read now. All nine holders
        // share one type, so swapping any two still compiles.
        final SaveApiKeyJob job = new SaveApiKeyJob(
            this.provider,
            this.tlsState,
            this.passwordState,
            this.timeoutState,
            this.emailState,
            this.nameState,
            this.portState,
            this.userState,
            this.hostState
        );
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, job);
        return Unit.INSTANCE;
    }
}
