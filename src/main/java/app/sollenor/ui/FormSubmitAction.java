/*
 * Wraps a provider and eight form MutableState holders into a click handler that starts one
 * SaveApiKeyJob per call in the given scope. The click path only builds and launches the job.
 * Reading the form happens in the job.
 */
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

    /**
     * Passed first to the job. The constructor takes scope before it, so the two orders differ.
     */
    public final Provider provider;

    public final CoroutineScope scope;

    public final MutableState savingState;

    public final MutableState errorState;

    public final MutableState apiKeyState;

    public final MutableState modelState;

    public final MutableState endpointState;

    public final MutableState statusState;

    public final MutableState keysState;

    public final MutableState defaultProviderState;

    /**
     * Takes scope first and then provider, unlike the field order. The eight holders follow in the
     * same order the job receives them.
     */
    public FormSubmitAction(final CoroutineScope scope, final Provider provider, final MutableState savingState, final MutableState errorState, final MutableState apiKeyState, final MutableState modelState, final MutableState endpointState, final MutableState statusState, final MutableState keysState, final MutableState defaultProviderState) {
        this.scope = scope;
        this.provider = provider;
        this.savingState = savingState;
        this.errorState = errorState;
        this.apiKeyState = apiKeyState;
        this.modelState = modelState;
        this.endpointState = endpointState;
        this.statusState = statusState;
        this.keysState = keysState;
        this.defaultProviderState = defaultProviderState;
    }

    @Override
    public final Object invoke() {
        // The job receives the state holders themselves, not values read now. All eight holders
        // share one type, so swapping any two still compiles.
        final SaveApiKeyJob job = new SaveApiKeyJob(
            this.provider,
            this.savingState,
            this.errorState,
            this.apiKeyState,
            this.modelState,
            this.endpointState,
            this.statusState,
            this.keysState,
            this.defaultProviderState
        );
        // Each call launches a separate job that inherits the scope's context. savingState is not
        // checked first, so repeated clicks start jobs that run at the same time.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, job);
        return Unit.INSTANCE;
    }
}
