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

/**
 * Starts a CreateCampaignJob for the product currently held in productState. The job gets the
 * navigator and nine form-field states.
 */
public final class ProductLaunchAction implements Function0 {
    public final CoroutineScope viewModel;
    public final MutableState productState;
    public final NavHostController navigator;
    public final MutableState nameState;
    public final MutableState emailState;
    public final MutableState phoneState;
    public final MutableState addressState;
    public final MutableState cityState;
    public final MutableState countryState;
    public final MutableState notesState;
    public final MutableState tagState;
    public final MutableState statusState;

    public ProductLaunchAction(CoroutineScope viewModel, MutableState productState, NavHostController navigator, MutableState nameState, MutableState emailState, MutableState phoneState, MutableState addressState, MutableState cityState, MutableState countryState, MutableState notesState, MutableState tagState, MutableState statusState) {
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
            MutableState nameState = this.nameState;
            MutableState emailState = this.emailState;
            MutableState phoneState = this.phoneState;
            MutableState addressState = this.addressState;
            MutableState cityState = this.cityState;
            MutableState countryState = this.countryState;
            MutableState notesState = this.notesState;
            MutableState tagState = this.tagState;
            MutableState statusState = this.statusState;
            NavHostController navigator = this.navigator;
            // The job receives the state holders themselves rather than their current values.
            CreateCampaignJob createCampaignJob = new CreateCampaignJob(product, navigator, nameState, emailState, phoneState, addressState, cityState, countryState, notesState, tagState, statusState);
            BuildersKt.launch(this.viewModel, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, createCampaignJob);
        }
        return Unit.INSTANCE;
    }
}
