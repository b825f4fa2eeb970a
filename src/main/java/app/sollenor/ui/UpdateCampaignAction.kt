package app.sollenor.ui

import campaigns.CampaignStore
import net.alleren.sollenor.data.Api

class UpdateCampaignAction(val active: Int, val enabled: Boolean, val result: J.c0_2, val error: J.c0_2) {
    suspend operator fun invoke() {
        // The campaign is reloaded only after the update succeeds. A failure in either call puts
        // the exception message into error.
        try {
            Api.updateCampaign(active, enabled = enabled)
            CampaignStore.reloadCampaign(active, result)
        } catch (e: Exception) {
            error.setValue(e.message)
        }
    }
}
