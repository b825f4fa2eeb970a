/*
 * Edits one product by id. A keyed effect loads it into state through ProductFinder, and until it
 * arrives only the back button, the saved note and any error are drawn. Each field writes back
 * through a ProductFieldUpdater numbered by field, and Save launches ProductSaver on the screen's
 * scope with the shared saving, error, saved and product states.
 */
@file:JvmName("EditorScreens")

package app.sollenor.editor

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Card
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import app.sollenor.ui.rememberContextScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.sollenor.ui.NavigationAction
import app.sollenor.ui.ProductFieldUpdater
import app.sollenor.ui.ProductFinder
import app.sollenor.ui.ProductSaver
import app.sollenor.ui.ScreenColumn
import app.sollenor.ui.TextPrimary
import app.sollenor.ui.actionButton
import app.sollenor.ui.captionText
import app.sollenor.ui.catalogBackButton
import app.sollenor.ui.labeledTextField
import app.sollenor.ui.savedNoteCard
import kotlinx.coroutines.launch
import net.alleren.sollenor.data.Product
import androidx.navigation.NavHostController
import androidx.compose.runtime.mutableStateOf

/** Product editor: one field per product field, the live switch and Save. */
@Composable
fun EditorScreen(nav: NavHostController, id: Int) {
    val product = remember { mutableStateOf<Product?>(null) }
    val saving = remember { mutableStateOf(false) }
    val saved = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf<String?>(null) }
    val scope = rememberContextScope()
    // Keyed on id, so a new id cancels the running load and starts another; recomposition alone
    // does not reload.
    LaunchedEffect(id) { ProductFinder.find(id, product, error) }
    ScreenColumn {
        // The cast is checked against Function0 while the screen composes, so NavigationAction
        // must be a no-argument function or composition throws ClassCastException.
        TextButton(onClick = NavigationAction(nav, 2) as () -> Unit, content = catalogBackButton)
        product.value?.let { p ->
            labeledTextField(p.name, ProductFieldUpdater(p, product, 0), "Name")
            labeledTextField(p.tagline, ProductFieldUpdater(p, product, 1), "Tagline")
            labeledTextField(p.description, ProductFieldUpdater(p, product, 2), "Description", singleLine = false, minLines = 3)
            labeledTextField(p.playbook, ProductFieldUpdater(p, product, 3), "Playbook", singleLine = false, minLines = 3)
            // The typed text is kept as it is, so a new (still blank) line is not dropped while typing.
            val features = remember { mutableStateOf(p.features.joinToString("\n")) }
            // The local state takes the raw text first so the field shows exactly what was typed;
            // updater 4 then receives the whole multi-line text.
            labeledTextField(features.value, { features.value = it; ProductFieldUpdater(p, product, 4)(it) }, "Features (one per line)", singleLine = false)
            labeledTextField(p.pricing, ProductFieldUpdater(p, product, 5), "Pricing")
            Row(Modifier.fillMaxWidth(), Arrangement.SpaceBetween, Alignment.CenterVertically) {
                Text("Live", color = TextPrimary)
                // The switch is on only while status is exactly "live"; its change callback hands
                // a Boolean to updater 6.
                Switch(p.status == "live", ProductFieldUpdater(p, product, 6))
            }
            // The launched save shares the composition's job, so leaving the screen cancels it
            // before it finishes.
            actionButton("Save", { scope.launch { ProductSaver.save(saving, error, saved, product) } }, Modifier.fillMaxWidth(), loading = saving.value)
        }
        if (saved.value) Card(Modifier.fillMaxWidth(), content = savedNoteCard)
        error.value?.let { captionText(it) }
    }
}
