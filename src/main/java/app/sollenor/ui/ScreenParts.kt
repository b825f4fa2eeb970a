package app.sollenor.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope

/** A full-width card with padded column content. */
@Composable
fun CardBox(content: @Composable ColumnScope.() -> Unit) =
    selectableSurface(Modifier.fillMaxWidth()) { SummaryLabelLambda(CardContent(content), 3)() }

/**
 * The card content as a plain (ColumnScope, Composer, Int) function: SummaryLabelLambda's cast
 * checks the function's arity, and a composable lambda object reports 2.
 */
private class CardContent(private val content: @Composable ColumnScope.() -> Unit) : (ColumnScope, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        val draw: @Composable () -> Unit = { scope.content() }
        (draw as (Composer, Int) -> Unit)(composer, changed)
    }
}

/** Draws compiled content, which takes the composer as an argument, in a group of its own. */
@Composable
fun compiledContent(draw: (Composer) -> Unit) = draw(currentComposer)

/**
 * The screen's coroutine scope for the compiled actions; its jobs resume on the main
 * thread, where navigation after a backend call must run.
 */
@Composable
fun rememberContextScope(): CoroutineScope {
    val scope = rememberCoroutineScope()
    return remember(scope) { CoroutineScope(scope.coroutineContext + Dispatchers.Main) }
}

/** A screen: the scrolling column of its sections on the app background. */
@Composable
fun ScreenColumn(content: @Composable ColumnScope.() -> Unit) = Surface(Modifier.fillMaxSize(), color = KitchenBase) {
    Column(
        Modifier.verticalScroll(rememberScrollState()).padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        content = content,
    )
}
