/*
 * Turns a click into a background job. invoke picks one of three job types by kind, gives that job
 * the entry and the four shared state holders, and launches it in scope without waiting for it to
 * finish. The entry is held as Object and cast only inside invoke, so its runtime type must match
 * the kind: DataAccount for 0, KeyEntry for 1, and EmailAccount for any other value. A mismatch
 * throws ClassCastException when the click fires, not when the object is built.
 */
package app.sollenor.ui;

import net.alleren.sollenor.data.DataAccount;
import net.alleren.sollenor.data.EmailAccount;
import net.alleren.sollenor.data.KeyEntry;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.runtime.MutableState;

public final class AccountLaunchAction implements Function0 {
    public final int kind;
    public final CoroutineScope scope;
    /**
     * Typed Object because this one class serves three entry types; the cast in each branch of
     * invoke decides which type is expected.
     */
    public final Object entry;
    public final MutableState activeState;
    public final MutableState providerState;
    public final MutableState secondState;
    public final MutableState errorState;

    public AccountLaunchAction(CoroutineScope scope, Object entry, MutableState activeState, MutableState providerState, MutableState secondState, MutableState errorState, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.entry = entry;
        this.activeState = activeState;
        this.providerState = providerState;
        this.secondState = secondState;
        this.errorState = errorState;
    }

    @Override // Function0
    public final Object invoke() {
        // Each call builds a fresh job, so two quick taps start two independent coroutines for the
        // same entry.
        switch (this.kind) {
            case 0:
                DataAccountJob dataAccountJob = new DataAccountJob((DataAccount) this.entry, this.activeState, this.providerState, this.secondState, this.errorState);
                // EmptyCoroutineContext adds nothing, so the job inherits the scope's dispatcher
                // and runs as a child of the scope's Job; launch returns immediately and invoke
                // returns Unit before the job completes.
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, dataAccountJob);
                return Unit.INSTANCE;
            case 1:
                TestKeyJob keyEntryJob = new TestKeyJob((KeyEntry) this.entry, this.activeState, this.providerState, this.secondState, this.errorState);
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, keyEntryJob);
                return Unit.INSTANCE;
            default:
                DeleteEmailAccountJob emailAccountJob = new DeleteEmailAccountJob((EmailAccount) this.entry, this.activeState, this.providerState, this.secondState, this.errorState);
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, emailAccountJob);
                return Unit.INSTANCE;
        }
    }
}
