package app.sollenor.ui;

import net.alleren.sollenor.data.Product;

/**
 * Starts a CreateCampaignJob for the product currently held in productState. The job gets the
 * navigator and nine form-field states.
 */
public final class ProductLaunchAction implements m3.a_2 {
    public final C3.c_2 viewModel;
    public final J.c0_2 productState;
    public final H1.E navigator;
    public final J.c0_2 nameState;
    public final J.c0_2 emailState;
    public final J.c0_2 phoneState;
    public final J.c0_2 addressState;
    public final J.c0_2 cityState;
    public final J.c0_2 countryState;
    public final J.c0_2 notesState;
    public final J.c0_2 tagState;
    public final J.c0_2 statusState;

    public ProductLaunchAction(C3.c_2 viewModel, J.c0_2 productState, H1.E navigator, J.c0_2 nameState, J.c0_2 emailState, J.c0_2 phoneState, J.c0_2 addressState, J.c0_2 cityState, J.c0_2 countryState, J.c0_2 notesState, J.c0_2 tagState, J.c0_2 statusState) {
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

    @Override // m3.a_2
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
            H1.E navigator = this.navigator;
            // The job receives the state holders themselves rather than their current values.
            CreateCampaignJob createCampaignJob = new CreateCampaignJob(product, navigator, nameState, emailState, phoneState, addressState, cityState, countryState, notesState, tagState, statusState);
            x3.D_2.v(this.viewModel, null, null, createCampaignJob, 3);
        }
        return Z2.A_2.a;
    }
}
