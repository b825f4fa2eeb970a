/*
 * Starts campaign creation for the product currently held in productState. invoke reads that state
 * once and, if it is non-null, builds a CreateCampaignJob with the product, the navigator and nine
 * other state holders, then launches it in scope. With no product the click does nothing: no job
 * is started and no state is written.
 */
package app.sollenor.ui;

import net.alleren.sollenor.data.Product;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.navigation.NavHostController;
import androidx.compose.runtime.MutableState;

public final class ProductLaunchAction implements Function0 {
    public final CoroutineScope scope;
    public final MutableState productState;
    public final NavHostController navigator;
    public final MutableState submittingState;
    public final MutableState errorState;
    public final MutableState nameState;
    public final MutableState icpState;
    public final MutableState offerState;
    public final MutableState bookingUrlState;
    public final MutableState autoHandoffState;
    public final MutableState autopilotState;
    /**
     * The form states are passed as holders rather than as their current values.
     */
    public final MutableState formVisibleState;

    public ProductLaunchAction(CoroutineScope scope, MutableState productState, NavHostController navigator, MutableState submittingState, MutableState errorState, MutableState nameState, MutableState icpState, MutableState offerState, MutableState bookingUrlState, MutableState autoHandoffState, MutableState autopilotState, MutableState formVisibleState) {
        this.scope = scope;
        this.productState = productState;
        this.navigator = navigator;
        this.submittingState = submittingState;
        this.errorState = errorState;
        this.nameState = nameState;
        this.icpState = icpState;
        this.offerState = offerState;
        this.bookingUrlState = bookingUrlState;
        this.autoHandoffState = autoHandoffState;
        this.autopilotState = autopilotState;
        this.formVisibleState = formVisibleState;
    }

    @Override // Function0
    public final Object invoke() {
        // Read when the click fires, not at construction, so the product chosen just before the
        // tap is the one used; a non-Product value throws ClassCastException.
        Product product = (Product) this.productState.getValue();
        if (product != null) {
            // The job receives the product object, not productState, so changing the state
            // afterward does not swap the product of a job that is already running.
            CreateCampaignJob createCampaignJob = new CreateCampaignJob(product, this.navigator, this.submittingState, this.errorState, this.nameState, this.icpState, this.offerState, this.bookingUrlState, this.autoHandoffState, this.autopilotState, this.formVisibleState);
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, createCampaignJob);
        }
        return Unit.INSTANCE;
    }
}
