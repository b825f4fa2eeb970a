package app.sollenor.ui;

import net.alleren.sollenor.data.DataAccount;

/**
 * Click action for an account: kind 0 asks for confirmation before launching its job,
 * kind 1 launches its job at once.
 */
public final class AccountToggleAction implements m3.a_2 {

    /**
     * Holds an H1.E for kind 0 and a DataAccount for kind 1. invoke casts according to kind, so a
     * mismatched value fails there.
     */
    public final Object account;

    public final x3.B_2 scope;

    public final J.c0_2 toggleState;

    public final J.c0_2 errorState;

    public final int kind;

    /**
     * The parameter order differs from the kind 1 constructor, where account comes before
     * toggleState.
     */
    public AccountToggleAction(final x3.B_2 scope, final J.c0_2 toggleState, final H1.E account, final J.c0_2 errorState) {
        this.kind = 0;
        this.scope = scope;
        this.toggleState = toggleState;
        this.account = account;
        this.errorState = errorState;
    }

    public AccountToggleAction(final x3.B_2 scope, final DataAccount account, final J.c0_2 toggleState, final J.c0_2 errorState) {
        int kind_ = 1;
        this.kind = kind_;
        this.scope = scope;
        this.account = account;
        this.toggleState = toggleState;
        this.errorState = errorState;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                final J.c0_2 toggleState = this.toggleState;
                // The first click only sets toggleState to true. The delete job starts on a later
                // click while it is still true, and nothing here resets it.
                if (!(Boolean) toggleState.getValue()) {
                    toggleState.setValue(Boolean.TRUE);
                } else {
                    DeleteAccount job = new DeleteAccount((H1.E) this.account, this.errorState);
                    x3.D_2.v(this.scope, null, null, job, 3);
                }
                return Z2.A_2.a;
            }
            default: {
                final J.c0_2 toggleState = this.toggleState;
                final J.c0_2 errorState = this.errorState;
                EnrichDeleter job = new EnrichDeleter((DataAccount) this.account, toggleState, errorState);
                x3.D_2.v(this.scope, null, null, job, 3);
                return Z2.A_2.a;
            }
        }
    }
}
