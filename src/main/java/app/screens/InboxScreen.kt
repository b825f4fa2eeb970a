@file:JvmName("AppScreens")
@file:JvmMultifileClass

package app.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import app.sollenor.ui.ButtonContent2
import app.sollenor.ui.CardBox
import app.sollenor.ui.ConvCardLambda
import app.sollenor.ui.DetailPanelContent
import app.sollenor.ui.LoadLeadsCoroutine
import app.sollenor.ui.ScreenColumn
import app.sollenor.ui.captionText
import app.sollenor.ui.compiledContent
import app.sollenor.ui.uppercaseLabel
import net.alleren.sollenor.data.Conv
import net.alleren.sollenor.data.Lead
import androidx.navigation.NavHostController
import androidx.compose.runtime.mutableStateOf

@Composable
fun InboxScreen(nav: NavHostController) {
    val leads = remember { mutableStateOf<List<Lead>>(emptyList()) }
    val convs = remember { mutableStateOf<List<Conv>>(emptyList()) }
    val error = remember { mutableStateOf<String?>(null) }
    LaunchedEffect(Unit) { LoadLeadsCoroutine(leads, convs, error)(this) }
    ScreenColumn {
        uppercaseLabel("Leads")
        if (leads.value.isEmpty()) CardBox { ButtonContent2("No leads yet.", 0)(this) }
        leads.value.forEach { lead -> CardBox { compiledContent { DetailPanelContent(lead, nav, 3).invoke(null, it, 0) } } }
        uppercaseLabel("Conversations")
        if (convs.value.isEmpty()) CardBox { ButtonContent2("No conversations yet.", 1)(this) }
        convs.value.forEach { conv -> CardBox { compiledContent { ConvCardLambda(nav, conv, 0)(this@CardBox, it, 0) } } }
        error.value?.let { captionText(it) }
    }
}
