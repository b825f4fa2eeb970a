package app.sollenor.ui;

import net.alleren.sollenor.data.Product;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.navigation.NavHostController;

/**
 * Starts a CreateCampaignJob for the product currently held in productState. The job gets the
 * navigator and nine form-field states.
 */
public final class ProductLaunchAction implements Function0 {
    public final CoroutineScope viewModel;
    public final J.c0_2 productState;
    public final NavHostController navigator;
    public final J.c0_2 nameState;
    public final J.c0_2 emailState;
    public final J.c0_2 phoneState;
    public final J.c0_2 addressState;
    public final J.c0_2 cityState;
    public final J.c0_2 countryState;
    public final J.c0_2 notesState;
    public final J.c0_2 tagState;
    public final J.c0_2 statusState;

    public ProductLaunchAction(CoroutineScope viewModel, J.c0_2 productState, NavHostController navigator, J.c0_2 nameState, J.c0_2 emailState, J.c0_2 phoneState, J.c0_2 addressState, J.c0_2 cityState, J.c0_2 countryState, J.c0_2 notesState, J.c0_2 tagState, J.c0_2 statusState) {
        this.viewModel = viewModel;
        this.productState = productState;
        this.navigator = navigator;
        this.nameState = nameState;
        this.emailState = emailState;
        this.phoneState = phoneState;
        this.addressState = addressState;
        this.cityState = cityState;
        this.countryState = countryState;
        this.notesState = notesState;
        this.tagState = tagState;
        this.statusState = statusState;
    }

    @Override // Function0
    public final Object invoke() {
        // The product is read at click time, so the latest selection is used, not the one present
        // when the action was built.
        Product product = (Product) this.productState.getValue();
        // With no product selected the action does nothing and no job is launched.
        if (product != null) {
            J.c0_2 nameState = this.nameState;
            J.c0_2 emailState = this.emailState;
            J.c0_2 phoneState = this.phoneState;
            J.c0_2 addressState = this.addressState;
            J.c0_2 cityState = this.cityState;
            J.c0_2 countryState = this.countryState;
            J.c0_2 notesState = this.notesState;
            J.c0_2 tagState = this.tagState;
            J.c0_2 statusState = this.statusState;
            NavHostController navigator = this.navigator;
            // The job receives the state holders themselves rather than their current values.
            CreateCampaignJob createCampaignJob = new CreateCampaignJob(product, navigator, nameState, emailState, phoneState, addressState, cityState, countryState, notesState, tagState, statusState);
            BuildersKt.launch(this.viewModel, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, createCampaignJob);
        }
        return Unit.INSTANCE;
    }
}
