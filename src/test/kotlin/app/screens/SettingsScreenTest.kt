/*
 * Exercises the settings screen end to end. Each test seeds key, e-mail or enrichment rows and
 * settings values through me, then starts at the settings route. Small helpers wait for a text
 * before scrolling to it, tapping it or typing into it, because each section fills in after a
 * backend call. Assertions check both what the screen shows and the backend rows or settings
 * afterwards. The last four tests cover a load that stops partway, test-mail results, enrichment
 * test replies and a rejected save.
 */
package app.screens

import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.sollenor.AppTest
import net.alleren.sollenor.data.Api
import net.alleren.sollenor.data.Store
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith

/** Settings (S13): jobs 36-49 through the app against the stand-in backend, then their rules. */
@RunWith(AndroidJUnit4::class)
class SettingsScreenTest : AppTest() {
    /**
     * Takes the first node with the text and scrolls it into view; index 0 tolerates labels that
     * appear more than once.
     */
    private fun node(t: String) = rule.onAllNodesWithText(t)[0].performScrollTo()
    private fun see(t: String) = await(t).also { node(t) }
    private fun tap(t: String) = await(t).also { node(t).performClick() }
    /**
     * performTextInput appends to what the field holds, so each field is expected to start empty.
     */
    private fun type(label: String, v: String) = await(label).also { node(label).performTextInput(v) }
    /**
     * Waits until no node carries the text, for rows that vanish after a remove.
     */
    private fun gone(t: String) = until { rule.onAllNodesWithText(t).fetchSemanticsNodes().isEmpty() }
    /**
     * The screen shows the masked text "m-" plus the provider, so gone("m-lumen") can watch for
     * the row's removal.
     */
    private fun key(p: String, s: String) = me.add("keys", "provider" to p, "masked" to "m-$p", "_secret" to s)
    private fun enrich(s: String) = me.add("enrich", "provider" to "finder", "masked" to "m-fd", "_secret" to s)
    /**
     * Also makes mailapi the e-mail setting. testMailTellsInboxOrFailure later swaps out the _form
     * map to make the test mail fail.
     */
    private fun mail(apiKey: String = "mk-0123456789") = me.add("email", "provider" to "mailapi", "from_email" to "ann@x.example",
        "from_name" to "Ann", "masked" to "m-ml", "_form" to mapOf("api_key" to apiKey, "from_email" to "ann@x.example"))
        .also { me.settings["email"] = "mailapi" }

    @Test fun job36LoadsKeysProvidersMailAndEnrichment() {
        // Setting keys to lumen makes this key the default, so "default" shows beside it.
        key("lumen", "lm-0123456789abcdefghij"); me.settings["keys"] = "lumen"
        mail(); enrich("fd_0123456789abcdef")
        me.settings["booking_url"] = "https://cal.example/ann"
        Store.init(ApplicationProvider.getApplicationContext()); Store.userName = "Owner"; Store.email = "owner@example.com"
        start("settings")
        listOf("lumen", "default", "Lumen AI", "Quill", "Ann <ann@x.example>", "Mail API", "Inbound webhook",
            "https://cal.example/ann", "finder", "People Graph", "Owner · owner@example.com").forEach(::see)
    }

    @Test fun job37TestsAKey() {
        key("lumen", "lm-0123456789abcdefghij")
        start("settings")
        // A key that has never been tested shows UNTESTED, and a passing test turns it LIVE.
        see("UNTESTED")
        tap("Test")
        // The result is matched by substring because it starts with the provider name.
        await("lumen: ok", substring = true)
        see("LIVE")
    }

    @Test fun job38MakesAKeyTheDefault() {
        key("quill", "qk_0123456789abcdefghijklm")
        start("settings")
        tap("Make default")
        see("default")
        // Once the key is the default, its "Make default" button disappears.
        gone("Make default")
        assertEquals("quill", me.settings["keys"])
    }

    @Test fun job39RemovesAKey() {
        key("lumen", "lm-0123456789abcdefghij")
        start("settings")
        tap("Remove")
        gone("m-lumen")
        assertEquals(0, me.rows("keys").size)
    }

    @Test fun job40AddsAKey() {
        start("settings")
        // Choosing the provider lists its models. The model picked here is stored on the key row.
        tap("Quill")
        tap("quill-3-mini")
        type("API key", "qk_0123456789abcdefghijklm")
        tap("Add key")
        await("saved", substring = true)
        see("quill")
        assertEquals("quill-3-mini", me.rows("keys").single()["model"])
    }

    @Test fun job41AddsASendingAccountWithEachFieldInItsPlace() {
        start("settings")
        // Choosing SMTP shows its host and login fields.
        tap("SMTP server")
        see("host and login")
        mapOf("host" to "smtp.x.example", "username" to "ann", "password" to "pw", "from email" to "ann@x.example",
            "from name" to "Ann", "reply to" to "r@x.example").forEach { (f, v) -> type(f, v) }
        tap("Save sending account")
        see("sending account saved")
        see("Ann <ann@x.example>")
        // Each label's value must land in its own snake_case field, and SMTP stores an empty
        // api_key.
        assertEquals(mapOf("provider" to "smtp", "api_key" to "", "password" to "pw", "host" to "smtp.x.example", "username" to "ann",
            "from_email" to "ann@x.example", "from_name" to "Ann", "reply_to" to "r@x.example"), me.rows("email").single()["_form"])
    }

    @Test fun job42SendsATestToTheNotifyAddress() {
        // With a notify address set, the test mail's message names it. Without one, it says "check
        // your inbox".
        mail(); me.settings["notify_email"] = "boss@x.example"
        start("settings")
        tap("Send test")
        see("test sent — check boss@x.example")
    }

    @Test fun job43RemovesASendingAccount() {
        mail()
        start("settings")
        tap("Remove")
        gone("Ann <ann@x.example>")
        assertEquals(0, me.rows("email").size)
    }

    @Test fun job44SavesDeliverySettings() {
        start("settings")
        type("Booking URL", "https://cal.example/ann")
        type("Notify e-mail", "boss@x.example")
        tap("Save delivery settings")
        see("delivery settings saved")
        // Compared as a pair: the booking URL, then the notify e-mail.
        assertEquals("https://cal.example/ann" to "boss@x.example", me.settings["booking_url"] to me.settings["notify_email"])
    }

    @Test fun job45AddsAnEnrichmentKey() {
        start("settings")
        tap("Finder")
        type("Enrichment key", "fd_0123456789abcdef")
        tap("Save key")
        see("Finder key saved")
        see("finder")
        assertEquals("finder", me.rows("enrich").single()["provider"])
    }

    @Test fun job46TestsAnEnrichmentAccount() {
        enrich("fd_0123456789abcdef")
        start("settings")
        tap("Test")
        // A key with the fd_ prefix is accepted and the account turns LIVE.
        see("finder: key accepted")
        see("LIVE")
    }

    @Test fun job47RemovesAnEnrichmentAccount() {
        enrich("fd_0123456789abcdef")
        start("settings")
        tap("Remove")
        gone("m-fd")
        assertEquals(0, me.rows("enrich").size)
    }

    @Test fun job48LogsOutToWelcomeWithNothingBehind() {
        start("settings")
        tap("Log out")
        see("Sign in")
        assertEquals("welcome", route())
        // A null previous entry means welcome is the only entry, so back can't return to settings.
        app.onActivity { assertNull(it.nav.previousBackStackEntry) }
        assertNull(Store.session); assertNull(Api.token)
        // Logging out also clears the Store session and the Api token and leaves no session on the
        // server.
        assertEquals(0, srv.sessions.size)
    }

    @Test fun job49DeletesTheAccountOnTheSecondTap() {
        start("settings")
        // The first tap only arms deletion; the user still exists until the second tap.
        tap("Delete account")
        see("Tap again to delete everything")
        assert("owner@example.com" in srv.users)
        tap("Tap again to delete everything")
        see("Sign in")
        assertEquals("welcome", route())
        app.onActivity { assertNull(it.nav.previousBackStackEntry) }
        assert("owner@example.com" !in srv.users)
        assertNull(Store.session)
    }

    @Test fun loadStopsAtTheFirstFailure() {
        key("lumen", "lm-0123456789abcdefghij")
        // An e-mail row whose provider is a list. Loading then shows an error that contains
        // "provider".
        me.add("email", "provider" to listOf(1))
        enrich("fd_0123456789abcdef")
        start("settings")
        // Keys and providers load before the failing e-mail step, so they still show.
        see("Lumen AI")
        see("lumen")
        await("provider", substring = true)
        // Neither the mail providers nor the enrichment row and choices appear, so loading went no
        // further.
        listOf("Mail API", "Inbound webhook", "finder", "Finder").forEach { assertEquals(0, rule.onAllNodesWithText(it).fetchSemanticsNodes().size) }
    }

    @Test fun testMailTellsInboxOrFailure() {
        mail()
        start("settings")
        tap("Send test")
        see("test sent — check your inbox")
        // Replacing the stored form with one that has a short api_key makes the second test fail.
        me.rows("email").single()["_form"] = mapOf("api_key" to "short", "from_email" to "ann@x.example")
        tap("Send test")
        see("test failed")
    }

    @Test fun enrichmentTestShowsTheReplyMessage() {
        enrich("xx_0123456789abcdef")
        start("settings")
        tap("Test")
        // A key without the fd_ prefix gets a message, and the account is marked CHECK.
        see("finder: key should start with fd_")
        see("CHECK")
    }

    @Test fun anErrorReplyIsShownAndNothingSaved() {
        start("settings")
        tap("Mail API")
        type("api key", "mk-0123456789")
        type("from email", "not-an-address")
        tap("Save sending account")
        // The error shows, the save button stays, and no e-mail row is stored.
        see("from_email is not an e-mail address")
        see("Save sending account")
        assertEquals(0, me.rows("email").size)
    }
}
