package app.sollenor.setup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import app.sollenor.AppNavHost

/** The root content that the theme wraps. */
object SetupComposables {
    private val root: @Composable () -> Unit = { AppNavHost() }

    @JvmField
    val content = composableLambdaInstance(-1, false, root)
}
