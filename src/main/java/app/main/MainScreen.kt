@file:JvmName("MainScreen")
@file:OptIn(ExperimentalLayoutApi::class)

package app.main

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.sollenor.ui.BooleanStateAction
import app.sollenor.ui.CardBox
import app.sollenor.ui.DetailPanelContent
import app.sollenor.ui.LoadProductsJob
import app.sollenor.ui.ProductLaunchAction
import app.sollenor.ui.ProviderRowContent
import app.sollenor.ui.ScreenColumn
import app.sollenor.ui.TextPrimary
import app.sollenor.ui.TextStateSetter
import app.sollenor.ui.actionButton
import app.sollenor.ui.cancelButton
import app.sollenor.ui.captionText
import app.sollenor.ui.clickableButton
import app.sollenor.ui.compiledContent
import app.sollenor.ui.labeledTextField
import app.sollenor.ui.rememberContextScope
import app.sollenor.ui.sectionCard
import net.alleren.sollenor.data.Api
import net.alleren.sollenor.data.Campaign
import net.alleren.sollenor.data.Product
import androidx.navigation.NavHostController
import androidx.compose.runtime.mutableStateOf

/** Loads the campaign list; loading is up while it runs. */
suspend fun loadCampaigns(campaigns: MutableState<List<Campaign>>, loading: MutableState<Boolean>, error: MutableState<String?>) {
    loading.value = true
    try {
        campaigns.value = Api.campaigns()
    } catch (e: Exception) {
        error.value = e.message
    }
    loading.value = false
}

/** Campaigns: the list of campaign cards and the form that creates one. */
@Composable
fun content(nav: NavHostController) {
    val scope = rememberContextScope()
    val campaigns = remember { mutableStateOf<List<Campaign>>(emptyList()) }
    val loading = remember { mutableStateOf(true) }
    val products = remember { mutableStateOf<List<Product>>(emptyList()) }
    val selectedProduct = remember { mutableStateOf<Product?>(null) }
    val formVisible = remember { mutableStateOf(false) }
    val name = remember { mutableStateOf("") }
    val icp = remember { mutableStateOf("") }
    val offer = remember { mutableStateOf("") }
    val bookingUrl = remember { mutableStateOf("") }
    val autoHandoff = remember { mutableStateOf(false) }
    val autopilot = remember { mutableStateOf(false) }
    val submitting = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf<String?>(null) }
    LaunchedEffect(Unit) {
        loadCampaigns(campaigns, loading, error)
        LoadProductsJob(loading, products, selectedProduct, error).run()
    }
    ScreenColumn {
        sectionCard("Outbound", "Campaigns", null)
        for (campaign in campaigns.value) {
            CardBox { compiledContent { DetailPanelContent(campaign, nav, 0).invoke(null, it, 0) } }
        }
        if (!formVisible.value) {
            clickableButton("+ New campaign", BooleanStateAction(0, formVisible) as () -> Unit, Modifier.fillMaxWidth())
        } else CardBox {
            FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                compiledContent { ProviderRowContent(products, selectedProduct, 0).invoke(null, it, 0) }
            }
            labeledTextField(name.value, TextStateSetter(0, name), "Name")
            labeledTextField(icp.value, TextStateSetter(1, icp), "Ideal customer")
            labeledTextField(offer.value, TextStateSetter(2, offer), "Offer")
            labeledTextField(bookingUrl.value, TextStateSetter(3, bookingUrl), "Booking URL")
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text("Auto hand-off", Modifier.weight(1f).padding(end = 8.dp), color = TextPrimary)
                Switch(autoHandoff.value, TextStateSetter(5, autoHandoff))
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text("Autopilot", Modifier.weight(1f).padding(end = 8.dp), color = TextPrimary)
                Switch(autopilot.value, TextStateSetter(6, autopilot))
            }
            actionButton(
                "Create campaign",
                ProductLaunchAction(scope, selectedProduct, nav, submitting, error, name, icp, offer, bookingUrl, autoHandoff, autopilot, formVisible) as () -> Unit,
                Modifier.fillMaxWidth(),
                loading = submitting.value,
            )
            TextButton(onClick = BooleanStateAction(1, formVisible) as () -> Unit, content = cancelButton)
        }
        error.value?.let { captionText(it) }
    }
}
