package app.sollenor

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import app.main.content as campaignsScreen
import app.route.content as catalogScreen
import app.screens.InboxScreen
import app.screens.SessionScreen
import app.screens.SettingsScreen
import app.screens.StudioScreen
import app.sollenor.detail.DetailScreen
import app.sollenor.detail.DetailSheet
import app.sollenor.editor.EditorScreen
import app.sollenor.setup.SetupComposables
import app.sollenor.thread.ThreadScreen
import app.sollenor.ui.themeTypography
import app.ui.activationScreen
import app.ui.homeScreen
import app.ui.signInScreen
import net.alleren.sollenor.data.Api
import net.alleren.sollenor.data.Store
import androidx.navigation.NavHostController

class MainActivity : ComponentActivity() {
    /** The app's navigation, driven by the nav graph of AppNavHost. */
    lateinit var nav: NavHostController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Store.init(this)
        Api.token = Store.session
        nav = NavHostController(this).apply {
            navigatorProvider.addNavigator(ComposeNavigator())
            navigatorProvider.addNavigator(DialogNavigator())
        }
        @Suppress("UNCHECKED_CAST")
        setContent { themeTypography(SetupComposables.content as @Composable () -> Unit) }
    }
}

/** The route's {id} argument. */
private fun NavBackStackEntry.id() = arguments!!.getString("id")!!.toInt()

/** Every route of the app; where it starts depends on the stored session. */
@Composable
fun AppNavHost() {
    val nav = (LocalContext.current as MainActivity).nav
    val start = remember {
        when {
            Store.session == null -> "welcome"
            !Store.onboarded -> "activate"
            else -> "home"
        }
    }
    NavHost(nav, start) {
        composable("welcome") { signInScreen(nav) }
        composable("activate") { activationScreen(nav) }
        composable("home") { homeScreen(nav) }
        composable("settings") { SettingsScreen(nav) }
        composable("campaigns") { campaignsScreen(nav) }
        composable("catalog") { catalogScreen(nav) }
        composable("inbox") { InboxScreen(nav) }
        composable("studio") { StudioScreen(nav) }
        composable("dojo") { SessionScreen(nav) }
        composable("campaign/{id}") { DetailScreen(nav, it.id()) }
        composable("prospect/{id}") { DetailSheet(nav, it.id()) }
        composable("product/{id}") { EditorScreen(nav, it.id()) }
        composable("conv/{id}") { ThreadScreen(nav, it.id()) }
    }
}
