@file:JvmName("AppScreens")
@file:JvmMultifileClass

package app.screens

import androidx.compose.runtime.MutableState
import net.alleren.sollenor.data.Api
import net.alleren.sollenor.data.Campaign
import net.alleren.sollenor.data.EmailMeta
import net.alleren.sollenor.data.EnrichMeta

/** Reloads one campaign, with its prospects and stats. */
suspend fun loadCampaign(id: Int, campaign: MutableState<Campaign?>) {
    campaign.value = Api.campaign(id)
}

/** Reloads the sending accounts, and the delivery settings that come with them. */
suspend fun loadEmailMeta(meta: MutableState<EmailMeta?>, bookingUrl: MutableState<String>, notifyEmail: MutableState<String>) {
    val loaded = Api.emailMeta()
    meta.value = loaded
    bookingUrl.value = loaded.booking_url
    notifyEmail.value = loaded.notify_email
}

/** Reloads the enrichment accounts. */
suspend fun loadEnrichMeta(meta: MutableState<EnrichMeta?>) {
    meta.value = Api.enrichMeta()
}
