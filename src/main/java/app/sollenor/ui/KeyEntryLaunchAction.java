package app.sollenor.ui;

import net.alleren.sollenor.data.KeyEntry;

/**
 * Kind 0 makes the entry the default key, and every other kind deletes it. Both jobs get the same
 * three states.
 */
public final class KeyEntryLaunchAction implements m3.a_2 {
    public final int kind;
    public final x3.B_2 scope;
    public final KeyEntry entry;
    public final J.c0_2 errorState;
    public final J.c0_2 messageState;
    public final J.c0_2 titlesState;

    public KeyEntryLaunchAction(x3.B_2 scope, KeyEntry entry, J.c0_2 errorState, J.c0_2 messageState, J.c0_2 titlesState, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.entry = entry;
        this.errorState = errorState;
        this.messageState = messageState;
        this.titlesState = titlesState;
    }

    @Override // m3.a_2
    public final Object invoke() {
        // Any kind other than 0 takes the delete path, so a new kind needs its own case above
        // default.
        switch (this.kind) {
            case 0:
                SetDefaultKeyJob setDefaultKeyJob = new SetDefaultKeyJob(this.entry, this.errorState, this.messageState, this.titlesState);
                x3.D_2.v(this.scope, null, null, setDefaultKeyJob, 3);
                return Z2.A_2.a;
            default:
                DeleteKeyJob deleteKeyJob = new DeleteKeyJob(this.entry, this.errorState, this.messageState, this.titlesState);
                x3.D_2.v(this.scope, null, null, deleteKeyJob, 3);
                return Z2.A_2.a;
        }
    }
}
