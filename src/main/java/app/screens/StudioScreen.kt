@file:JvmName("AppScreens")
@file:JvmMultifileClass

package app.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.unit.dp
import app.sollenor.ui.CardBox
import app.sollenor.ui.DetailPanelContent
import app.sollenor.ui.NavigationAction
import app.sollenor.ui.ProductClickAction
import app.sollenor.ui.ProductLoader
import app.sollenor.ui.ProviderRowContent
import app.sollenor.ui.ScreenColumn
import app.sollenor.ui.VariantCard
import app.sollenor.ui.actionButton
import app.sollenor.ui.captionText
import app.sollenor.ui.compiledContent
import app.sollenor.ui.drillObjectionsButton
import app.sollenor.ui.rememberContextScope
import app.sollenor.ui.sectionCard
import net.alleren.sollenor.data.Product
import androidx.navigation.NavHostController
import androidx.compose.runtime.mutableStateOf

/** The studio's content kinds, as (key, label). */
private val contentTypes = listOf(
    Pair("cold_email", "Cold email"),
    Pair("linkedin_post", "Social post"),
    Pair("explainer_script", "Explainer script"),
)

/** Studio: generates variants of one content kind for the chosen product. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun StudioScreen(nav: NavHostController) {
    val products = remember { mutableStateOf<List<Product>>(emptyList()) }
    val selected = remember { mutableStateOf<Product?>(null) }
    val contentType = remember { mutableStateOf(contentTypes[0].first) }
    val generating = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf<String?>(null) }
    val variants = remember { mutableStateOf<List<String>>(emptyList()) }
    val scope = rememberContextScope()
    val clipboard = LocalClipboardManager.current
    LaunchedEffect(Unit) { ProductLoader.load(products, selected, error) }
    ScreenColumn {
        sectionCard("Studio", "Content", null)
        FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            compiledContent { ProviderRowContent(products, selected, 1).invoke(null, it, 0) }
        }
        FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            compiledContent { DetailPanelContent(4, contentTypes, contentType).invoke(null, it, 0) }
        }
        actionButton(
            "Generate",
            ProductClickAction(0, scope, selected, contentType, generating, error, variants) as () -> Unit,
            Modifier.fillMaxWidth(),
            loading = generating.value,
        )
        variants.value.forEachIndexed { i, v -> CardBox { VariantCard(i, v, clipboard, contentType) } }
        TextButton(onClick = NavigationAction(nav, 3) as () -> Unit, content = drillObjectionsButton)
        error.value?.let { captionText(it) }
    }
}
