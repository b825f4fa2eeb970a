package app.sollenor.ui;

import net.alleren.sollenor.data.Provider;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/** Launches the provider save job with the form's current state. */
public final class FormSubmitAction implements Function0 {

    public final Provider provider;

    public final CoroutineScope scope;

    public final J.c0_2 tlsState;

    public final J.c0_2 passwordState;

    public final J.c0_2 timeoutState;

    public final J.c0_2 emailState;

    public final J.c0_2 nameState;

    public final J.c0_2 portState;

    public final J.c0_2 userState;

    public final J.c0_2 hostState;

    public FormSubmitAction(final CoroutineScope scope, final Provider provider, final J.c0_2 tlsState, final J.c0_2 passwordState, final J.c0_2 timeoutState, final J.c0_2 emailState, final J.c0_2 nameState, final J.c0_2 portState, final J.c0_2 userState, final J.c0_2 hostState) {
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
