/*
 * Launches a key job for one KeyEntry. Kind 0 starts SetDefaultKeyJob, and every other value,
 * including negatives, starts DeleteKeyJob. Both jobs receive the same entry and the same three
 * state holders. invoke writes no state itself; it only builds a job and launches it in scope.
 */
package app.sollenor.ui;

import net.alleren.sollenor.data.KeyEntry;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.runtime.MutableState;

public final class KeyEntryLaunchAction implements Function0 {
    /**
     * Set at construction; it selects the job type on every invoke.
     */
    public final int kind;
    public final CoroutineScope scope;
    public final KeyEntry entry;
    public final MutableState keysState;
    public final MutableState defaultProviderState;
    public final MutableState errorState;

    public KeyEntryLaunchAction(CoroutineScope scope, KeyEntry entry, MutableState keysState, MutableState defaultProviderState, MutableState errorState, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.entry = entry;
        this.keysState = keysState;
        this.defaultProviderState = defaultProviderState;
        this.errorState = errorState;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // A new job is built on each call, so repeated taps start separate coroutines for
                // the same entry.
                SetDefaultKeyJob setDefaultKeyJob = new SetDefaultKeyJob(this.entry, this.keysState, this.defaultProviderState, this.errorState);
                // launch returns at once, so invoke returns Unit while the job may still be
                // running.
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, setDefaultKeyJob);
                return Unit.INSTANCE;
            default:
                DeleteKeyJob deleteKeyJob = new DeleteKeyJob(this.entry, this.keysState, this.defaultProviderState, this.errorState);
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, deleteKeyJob);
                return Unit.INSTANCE;
        }
    }
}
