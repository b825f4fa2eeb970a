package H1

import android.content.Context
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder

/** Stand-in for the obfuscated NavHostController (NavController merged in). */
class E(context: Context) : NavHostController(context) {
    fun n(): Boolean = navigateUp()

    fun l(route: String, builder: (NavOptionsBuilder) -> Unit) = navigate(route, builder)

    companion object {
        /** navigate(route) with the default options. */
        @JvmStatic
        fun m(navigator: NavController, route: String, options: NavOptions?, defaults: Int) = navigator.navigate(route, options)
    }
}
