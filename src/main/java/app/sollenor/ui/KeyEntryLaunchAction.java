package app.sollenor.ui;

import net.alleren.sollenor.data.KeyEntry;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.runtime.MutableState;

/**
 * Kind 0 makes the entry the default key, and every other kind deletes it. Both jobs get the same
 * three states.
 */
public final class KeyEntryLaunchAction implements Function0 {
    public final int kind;
    public final CoroutineScope scope;
    public final KeyEntry entry;
    public final MutableState errorState;
    public final MutableState messageState;
    public final MutableState titlesState;

    public KeyEntryLaunchAction(CoroutineScope scope, KeyEntry entry, MutableState errorState, MutableState messageState, MutableState titlesState, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.entry = entry;
        this.errorState = errorState;
        this.messageState = messageState;
        this.titlesState = titlesState;
    }

    @Override // Function0
    public final Object invoke() {
        // Any kind other than 0 takes the delete path, so a new kind needs its own case above
        // default.
        switch (this.kind) {
            case 0:
                SetDefaultKeyJob setDefaultKeyJob = new SetDefaultKeyJob(this.entry, this.errorState, this.messageState, this.titlesState);
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, setDefaultKeyJob);
                return Unit.INSTANCE;
            default:
                DeleteKeyJob deleteKeyJob = new DeleteKeyJob(this.entry, this.errorState, this.messageState, this.titlesState);
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, deleteKeyJob);
                return Unit.INSTANCE;
        }
    }
}
