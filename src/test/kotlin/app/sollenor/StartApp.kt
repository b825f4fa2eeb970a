package app.sollenor

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import stubs.backend.Backend

/**
 * Starts the app as its host does: the stand-in backend on this machine, then MainActivity with
 * the backend setting pointed at it; prints what the first screen shows. Run by the README's
 * start command, not by the test run.
 */
@RunWith(AndroidJUnit4::class)
class StartApp {
    @get:Rule val rule = createEmptyComposeRule()

    @Test fun start() {
        val backend = Backend()
        System.setProperty("sollenor.backend", backend.base)
        ActivityScenario.launch(MainActivity::class.java).use {
            rule.waitForIdle()
            val texts = rule.onAllNodesWithText("", substring = true).fetchSemanticsNodes()
                .flatMap { it.config.getOrElse(SemanticsProperties.Text) { emptyList() } }
            println("backend ${backend.base}\nfirst screen: " + texts.joinToString(" | "))
        }
        backend.stop()
    }
}
