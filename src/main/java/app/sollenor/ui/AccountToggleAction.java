/*
 * Builds the click handler for an account row and starts one coroutine job per handled click in
 * the given scope. The constructor used fixes kind, and invoke branches on kind alone. For kind 0,
 * toggleState doubles as the confirmation flag, so the first click only flips it and later clicks
 * launch the deletion job.
 */
package app.sollenor.ui;

import net.alleren.sollenor.data.DataAccount;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.navigation.NavHostController;
import androidx.compose.runtime.MutableState;

/**
 * Click action for an account: kind 0 asks for confirmation before launching its job,
 * kind 1 launches its job at once.
 */
public final class AccountToggleAction implements Function0 {

    /**
     * Holds an NavHostController for kind 0 and a DataAccount for kind 1. invoke casts according to kind, so a
     * mismatched value fails there.
     */
    public final Object account;

    /**
     * Every job is launched in this scope, so cancelling the scope cancels the jobs it started.
     */
    public final CoroutineScope scope;

    /**
     * For kind 0 it must hold a non-null Boolean, because invoke unboxes it. For kind 1 it is only
     * handed to the job.
     */
    public final MutableState toggleState;

    public final MutableState errorState;

    public final int kind;

    public AccountToggleAction(final CoroutineScope scope, final MutableState toggleState, final NavHostController account, final MutableState errorState) {
        this.kind = 0;
        this.scope = scope;
        this.toggleState = toggleState;
        this.account = account;
        this.errorState = errorState;
    }

    public AccountToggleAction(final CoroutineScope scope, final DataAccount account, final MutableState toggleState, final MutableState errorState) {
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
                // False means not yet confirmed: set it to true and return without launching. This
                // method never resets it, so while it stays true each click launches another
                // DeleteAccount.
                if (!(Boolean) this.toggleState.getValue()) {
                    this.toggleState.setValue(Boolean.TRUE);
                } else {
                    DeleteAccount job = new DeleteAccount((NavHostController) this.account, this.errorState);
                    BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, job);
                }
                return Unit.INSTANCE;
            }
            default: {
                // There is no confirmation step here. toggleState is passed to the job rather than
                // read.
                EnrichDeleter job = new EnrichDeleter((DataAccount) this.account, this.toggleState, this.errorState);
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, job);
                return Unit.INSTANCE;
            }
        }
    }
}
