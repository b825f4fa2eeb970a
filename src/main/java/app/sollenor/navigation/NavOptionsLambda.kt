package app.sollenor.navigation

import androidx.navigation.NavOptionsBuilder

/** Navigation options built from Java; kind 8, the only one built, empties the back stack. */
class NavOptionsLambda(private val kind: Int) : (NavOptionsBuilder) -> Unit {
    override fun invoke(options: NavOptionsBuilder) = options.popUpTo(0) { inclusive = true }
}
