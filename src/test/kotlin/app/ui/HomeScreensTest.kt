/*
 * Covers the entry flow and the home dashboard. It checks routing at launch by session and
 * onboarding, sign-in steered by the sollenor.signin property, provider and key choice on
 * activation, and the dashboard's stats and links. awaitRoute polls the top destination, because
 * navigation happens only after backend calls return. reset clears the property after each test,
 * so later tests sign in with the default owner.
 */
package app.ui

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.sollenor.AppTest
import net.alleren.sollenor.data.Api
import net.alleren.sollenor.data.Store
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class HomeScreensTest : AppTest() {
    /**
     * Under compose ui-test the screens' coroutines resume on the thread a call finished on (an
     * unconfined test dispatcher; on a device they resume on the main thread), and navigation
     * refuses any thread but main: this lets the actions navigate after their backend calls.
     */
    @After fun reset() {
        // Without this, a "cancel" or unknown-user value would carry over into the next test in
        // the same JVM.
        System.clearProperty("sollenor.signin")
    }

    private fun click(text: String) = rule.onNodeWithText(text).performScrollTo().performClick()
    /**
     * Compares the destination pattern literally, for example "conv/{id}".
     */
    private fun awaitRoute(r: String) = until { route() == r }
    private fun shown(text: String) = rule.onNodeWithText(text, substring = true).assertExists()

    /** A conversation with its lead and one message; the dashboard counts and lists it. */
    private fun conversation(): Int {
        val conv = me.add("convs", "token" to "abcdef123456")["id"] as Int
        me.add("msgs", "conv_id" to conv, "role" to "user", "text" to "Do you ship to Norway?")
        me.add("leads", "email" to "ann@example.com", "name" to "Ann", "conv_id" to conv)
        return conv
    }

    @Test fun startRoutesBySessionAndRestoresToken() {
        // Three launches in one test: no session opens welcome, a session without onboarding opens
        // activate, and both together open home. app is closed before each new start.
        start(signedIn = false)
        awaitRoute("welcome")
        app.close()
        start(onboarded = false)
        awaitRoute("activate")
        app.close()
        start()
        awaitRoute("home")
        // At launch, the stored session is restored as the Api token.
        assertEquals(Store.session, Api.token)
    }

    @Test fun signInStoresSessionAndOpensActivation() {
        start(signedIn = false)
        click("Sign in")
        awaitRoute("activate")
        // With no property set, sign-in gives the owner's account. Because onboarding isn't done,
        // activation opens.
        assertEquals("owner@example.com", Store.email)
        assertEquals(Store.session, Api.token)
    }

    @Test fun signInShowsCancelAndBackendMessage() {
        start(signedIn = false)
        // "cancel" makes sign-in fail as cancelled. "nobody|Nobody" gives a token that the backend
        // refuses.
        System.setProperty("sollenor.signin", "cancel")
        click("Sign in")
        await("sign-in cancelled")
        System.setProperty("sollenor.signin", "nobody|Nobody")
        click("Sign in")
        await("invalid sign-in token")
        assertEquals("welcome", route())
        // Neither failure leaves the app off welcome or stores a session.
        assertNull(Store.session)
    }

    @Test fun choosesProviderAndModel() {
        start(onboarded = false)
        await("Quill")
        // Radio buttons are matched by role, in tree order. The first is selected at the start and
        // its model lumen-large shows.
        val radios = rule.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.RadioButton))
        radios[0].assertIsSelected()
        rule.onNodeWithText("lumen-large").assertExists()
        radios[1].performClick()
        radios[1].assertIsSelected()
        // Picking the second provider selects its model quill-3.
        rule.onNodeWithText("quill-3").assertIsSelected()
        click("quill-3-mini")
        rule.onNodeWithText("quill-3-mini").assertIsSelected()
        // The Endpoint field appears only after the third provider is picked.
        rule.onNodeWithText("Endpoint").assertDoesNotExist()
        radios[2].performClick()
        rule.onNodeWithText("Endpoint").assertExists()
    }

    @Test fun savesAndTestsKeyThenOpensHome() {
        start(onboarded = false)
        await("Lumen AI")
        // A long key with the lm- prefix passes its test, so saving moves to home and marks
        // onboarding done.
        rule.onNodeWithText("API key").performTextInput("lm-0123456789abcdefghij")
        click("Save & test")
        awaitRoute("home")
        assertTrue(Store.onboarded)
        assertEquals("lumen", me.rows("keys").single()["provider"])
        await("Provider: lumen")
    }

    @Test fun failedKeyTestSaysSoAndStays() {
        start(onboarded = false)
        await("Lumen AI")
        // The short key's test fails. The screen says so and stays on activation.
        rule.onNodeWithText("API key").performTextInput("lm-short")
        click("Save & test")
        await("but the test failed: key is too short", substring = true)
        assertEquals("activate", route())
    }

    @Test fun skipMarksOnboardedAndOpensHomeAlone() {
        start(onboarded = false)
        click("Skip for now")
        awaitRoute("home")
        assertTrue(Store.onboarded)
        // Skipping clears the back stack, so home is the only entry.
        app.onActivity { assertNull(it.nav.previousBackStackEntry) }
    }

    @Test fun dashboardShowsStatsCardsAndRecent() {
        conversation()
        me.add("campaigns", "name" to "Spring")
        start()
        await("Do you ship to Norway?")
        // Matching is by whole text, so exactly five nodes read "1", and "1 campaigns · …" is not
        // among them.
        assertEquals(5, rule.onAllNodesWithText("1").fetchSemanticsNodes().size)
        shown("leads this week")
        shown("REP STATUS")
        shown("No API key yet")
        shown("1 campaigns · 0 sent · 0 replies · 0 booked")
        shown("ann@example.com")
    }

    @Test fun repStatusOpensSettings() {
        start()
        await("Open testing")
        click("Open testing")
        awaitRoute("settings")
    }

    @Test fun outboundOpensCampaigns() {
        start()
        await("Open outbound")
        click("Open outbound")
        awaitRoute("campaigns")
    }

    @Test fun recentConversationOpensThread() {
        val id = conversation()
        start()
        await("Open")
        click("Open")
        // The destination pattern is checked first, then the id argument must be the seeded
        // conversation's.
        awaitRoute("conv/{id}")
        app.onActivity { assertEquals("$id", it.nav.currentBackStackEntry?.arguments?.getString("id")) }
    }

    @Test fun rowOpensEverySection() {
        start()
        for ((label, r) in listOf("Inbox" to "inbox", "Studio" to "studio", "Catalog" to "catalog", "Campaigns" to "campaigns", "Settings" to "settings")) {
            click(label)
            awaitRoute(r)
            // Popping returns to home before the next tile is clicked.
            app.onActivity { it.nav.popBackStack() }
            awaitRoute("home")
        }
    }
}
