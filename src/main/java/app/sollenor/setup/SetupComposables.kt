package app.sollenor.setup

import androidx.compose.runtime.Composable
import app.sollenor.AppNavHost

/** The root content that the theme wraps. */
object SetupComposables {
    private val root: @Composable () -> Unit = { AppNavHost() }

    @JvmField
    val content = R.a_2(-1, root, false)
}
