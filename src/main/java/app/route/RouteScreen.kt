@file:JvmName("RouteScreen")

package app.route

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import app.sollenor.ui.CardBox
import app.sollenor.ui.DetailPanelContent
import app.sollenor.ui.ProductListLoader
import app.sollenor.ui.ScreenColumn
import app.sollenor.ui.captionText
import app.sollenor.ui.compiledContent
import app.sollenor.ui.sectionCard
import net.alleren.sollenor.data.Product
import androidx.navigation.NavHostController
import androidx.compose.runtime.mutableStateOf

/** Catalog: one card per product, each leading to its editor. */
@Composable
fun content(nav: NavHostController) {
    val products = remember { mutableStateOf<List<Product>>(emptyList()) }
    val error = remember { mutableStateOf<String?>(null) }
    LaunchedEffect(Unit) { ProductListLoader.load(products, error) }
    ScreenColumn {
        sectionCard("Catalog", "Products", null)
        products.value.forEach { product ->
            CardBox { compiledContent { DetailPanelContent(product, nav, 2).invoke(null, it, 0) } }
        }
        error.value?.let { captionText(it) }
    }
}
