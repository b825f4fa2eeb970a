package app.sollenor

import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import net.alleren.sollenor.data.Api
import net.alleren.sollenor.data.Store
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.robolectric.Shadows.shadowOf
import stubs.backend.Backend
import stubs.backend.Data

/**
 * A fresh stand-in backend per test; the test gives it data through [me], then [start]s the app
 * signed in against it, as MainActivity starts on a device.
 */
abstract class AppTest {
    @get:Rule val rule = createEmptyComposeRule()
    val srv = Backend()
    val me: Data = srv.data("owner@example.com")
    lateinit var app: ActivityScenario<MainActivity>

    @Before fun pointAtBackend() {
        Api.baseUrl = srv.base
        Api.token = null
    }

    @After fun stop() {
        if (::app.isInitialized) app.close()
        srv.stop()
    }

    /** Starts the app (signed in and onboarded unless told otherwise) and opens [route] if given. */
    fun start(route: String? = null, signedIn: Boolean = true, onboarded: Boolean = true) {
        Store.init(ApplicationProvider.getApplicationContext())
        if (signedIn) Store.session = runBlocking { Api.session("stand-in:owner@example.com:Owner").first }
        Store.onboarded = onboarded
        app = ActivityScenario.launch(MainActivity::class.java)
        if (route != null) go(route)
    }

    fun go(route: String) = app.onActivity { it.nav.navigate(route) }

    /** The route on top of the back stack. */
    fun route(): String? {
        var top: String? = null
        app.onActivity { top = it.nav.currentDestination?.route }
        return top
    }

    /**
     * Waits until [check] holds: screens load from the backend off the main thread and resume on
     * the main looper, which runs between checks.
     */
    fun until(check: () -> Boolean) = rule.waitUntil(5_000) {
        shadowOf(Looper.getMainLooper()).idle()
        check()
    }

    /** Waits for the text to show. */
    fun await(text: String, substring: Boolean = false) =
        until { rule.onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty() }
}
