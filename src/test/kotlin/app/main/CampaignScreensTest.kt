/*
 * UI tests for the campaign list, campaign and prospect screens, run on a tall Robolectric window.
 * Each test seeds rows through me, starts the app at a route, drives it by visible text and then
 * checks both what is shown and the rows read back through me. Conditions are polled with until
 * and texts waited for with await, because the screens' actions finish on coroutines. The Gate
 * table holds backend reads so the busy state of each action can be checked before it completes.
 */
package app.main

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.isOff
import androidx.compose.ui.test.isOn
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.sollenor.AppTest
import app.sollenor.ui.CreateCampaignJob
import kotlinx.coroutines.runBlocking
import net.alleren.sollenor.data.Api
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import stubs.backend.Row
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w400dp-h2000dp")
class CampaignScreensTest : AppTest() {
    /**
     * JUnit makes a new instance per test, so each test adds its own draft campaign row c.
     */
    private val c = me.add("campaigns", "product_id" to 1, "name" to "Spring push", "icp" to "bakery owners", "offer" to "A free month", "status" to "draft")
    private val id = c["id"]

    /**
     * Every prospect belongs to c, works at Bake Co and starts as new unless told otherwise; extra
     * pairs are appended after these.
     */
    private fun prospect(name: String, email: String, status: String = "new", vararg kv: Pair<String, Any?>) =
        me.add("prospects", "campaign_id" to id, "name" to name, "email" to email, "company" to "Bake Co", "status" to status, *kv)

    private fun click(text: String) = rule.onNodeWithText(text).performClick()
    private fun type(label: String, text: String) = rule.onNodeWithText(label).performTextInput(text)
    private fun openCampaign() = start("campaign/$id").also { await("Spring push") }

    @Test fun job10ListsCampaigns() {
        c["status"] = "active"
        prospect("Ann", "ann@a.example", "sent"); prospect("Bo", "bo@b.example", "replied"); prospect("Cy", "cy@c.example", "booked")
        start("campaigns")
        await("Spring push")
        rule.onNodeWithText("active").assertExists()
        rule.onNodeWithText("Ledgerly").assertExists()
        // One prospect in each of sent, replied and booked gives the summary 1 sent · 1 replies ·
        // 1 booked.
        rule.onNodeWithText("1 sent · 1 replies · 1 booked").assertExists()
    }

    @Test fun job11CreatesCampaign() {
        start("campaigns")
        click("+ New campaign"); click("Cancel")
        rule.onNodeWithText("Create campaign").assertDoesNotExist()
        click("+ New campaign")
        await("Shiftboard"); click("Shiftboard")
        type("Name", "Autumn"); type("Ideal customer", "cafe owners"); type("Offer", "Two weeks free"); type("Booking URL", "https://cal.example")
        rule.onAllNodes(isToggleable())[0].performClick()
        click("Create campaign")
        val made = { me.rows("campaigns").find { it["name"] == "Autumn" } }
        // route() is compared with the route pattern, not the filled-in id, so this waits for any
        // campaign page plus the new row.
        until { made() != null && route() == "campaign/{id}" }
        // Picking Shiftboard is expected to give product_id 2, and with the first toggle clicked,
        // auto_handoff is expected as 1 and autopilot as 0.
        assertEquals(listOf(2, "cafe owners", "Two weeks free", "https://cal.example", 1, 0),
            made()!!.let { m -> listOf("product_id", "icp", "offer", "booking_url", "auto_handoff", "autopilot").map { m[it] } })
        await("cafe owners · Two weeks free")
    }

    /** A created campaign leaves every text field of the form empty for the next one. */
    @Test fun createClearsTheForm() {
        start("campaigns")
        val form = listOf("Autumn", "cafe owners", "Two weeks free", "https://cal.example").map { mutableStateOf(it) }
        val product = runBlocking { Api.products().first() }
        // The job runs directly on the activity, bypassing the form, with the four text states in
        // the order name, ideal customer, offer and booking URL.
        app.onActivity { runBlocking { CreateCampaignJob(product, it.nav, mutableStateOf(false), mutableStateOf(null),
            form[0], form[1], form[2], form[3], mutableStateOf(false), mutableStateOf(false), mutableStateOf(true)).run() } }
        until { route() == "campaign/{id}" }
        assertEquals(listOf("", "", "", ""), form.map { it.value })
    }

    @Test fun job12OpensCampaignAndGoesBack() {
        start("campaigns")
        await("Spring push"); click("Open")
        await("bakery owners · A free month")
        click("← Campaigns")
        until { route() == "campaigns" }
    }

    @Test fun job13ViewsCampaign() {
        prospect("Ann Lee", "ann@bake.example", "new", "fit_score" to 8); prospect("Bo", "bo@b.example", "new")
        openCampaign()
        rule.onNodeWithText("LEDGERLY").assertExists()
        // Two prospects were added, so the text 2 must appear and each of them gets a Thread
        // button.
        rule.onNodeWithText("2").assertExists()
        rule.onNodeWithText("ann@bake.example · Bake Co · fit 8/10").assertExists()
        assertEquals(2, rule.onAllNodesWithText("Thread").fetchSemanticsNodes().size)
    }

    @Test fun job14ActivatesAndPauses() {
        openCampaign()
        // The first click must turn the switch on and set c to active, the second turn it off and
        // set it to paused.
        for ((on, status) in listOf(isOn() to "active", isOff() to "paused")) {
            rule.onAllNodes(isToggleable())[0].performClick()
            until { rule.onAllNodes(on).fetchSemanticsNodes().size == 1 }
            // c is read directly, so the screen's change must reach this same row object.
            assertEquals(status, c["status"])
        }
    }

    @Test fun job15AddsProspects() {
        prospect("Ann", "ann@bake.example")
        openCampaign()
        click("+ Add prospects")
        // One new prospect with name and company plus Ann's existing address gives Added 1 · 1
        // already there.
        type("Prospects, one per line", "Bo Park <bo@x.example>, X Ltd\nann@bake.example")
        click("Add")
        await("Added 1 · 1 already there")
        await("bo@x.example · X Ltd")
        rule.onNodeWithText("+ Add prospects").assertExists()
        rule.onNodeWithText("Prospects, one per line").assertDoesNotExist()
    }

    @Test fun addWithoutDuplicatesSaysOnlyAdded() {
        openCampaign()
        click("+ Add prospects")
        type("Prospects, one per line", "a@x.example\nb@x.example")
        click("Add")
        await("Added 2")
    }

    @Test fun job16FindsProspects() {
        openCampaign()
        click("Find prospects")
        await("Found 5 · kept 3 after screening")
        // All five found prospects are expected in the table, not only the three kept.
        until { me.rows("prospects").size == 5 }
        await("Bakery Group", substring = true)
    }

    @Test fun findWithoutIcpShowsTheBackendError() {
        c["icp"] = ""
        openCampaign()
        click("Find prospects")
        await("campaign has no ICP to source from")
    }

    @Test fun job17DraftsEmails() {
        // With Bo's address blank, the expected result is Drafted 1 · 1 failed.
        prospect("Ann", "ann@bake.example"); prospect("Bo", "")
        openCampaign()
        click("Draft emails")
        await("Drafted 1 · 1 failed")
        until { rule.onAllNodesWithText("drafted").fetchSemanticsNodes().size == 2 }
    }

    @Test fun job18Sends() {
        // An smtp account row plus the email setting let sending go ahead; without them the
        // backend message of the next test shows instead.
        me.add("email", "provider" to "smtp"); me.settings["email"] = "smtp"
        prospect("Ann", "ann@bake.example", "drafted")
        openCampaign()
        click("Send")
        await("Sent 1")
        until { rule.onAllNodesWithText("sent").fetchSemanticsNodes().size == 2 }
    }

    @Test fun sendWithoutAccountShowsTheBackendMessage() {
        openCampaign()
        click("Send")
        await("no sending e-mail account: add one first")
        rule.onNodeWithText("Sent", substring = true).assertDoesNotExist()
    }

    /** The campaign table holds every request at the backend until it is opened (5 s at most). */
    private class Gate(rows: List<Row>) : ArrayList<Row>(rows) {
        val open = CountDownLatch(1)
        /**
         * Every iteration of the table blocks until open is counted down or 5 seconds pass, so a
         * missed countDown only slows the test.
         */
        override fun iterator(): MutableIterator<Row> = super.iterator().also { open.await(5, TimeUnit.SECONDS) }
    }

    @Test fun actionsShowTheirBusyMarker() {
        openCampaign()
        click("+ Add prospects")
        // The add form is filled before the loop so the Add button exists for its last round.
        type("Prospects, one per line", "a@x.example")
        for ((button, busy, done) in listOf(Triple("Find prospects", "Searching…", "Found 5 · kept 3 after screening"),
                Triple("Draft emails", null, "Drafted 3"), Triple("Send", null, "no sending e-mail account: add one first"), Triple("Add", null, "Added 1"))) {
            // Each round wraps the current rows afresh, keeping what earlier actions wrote, and
            // swaps the wrapper in as the campaign table.
            val gate = Gate(me.rows("campaigns")).also { me.tables["campaigns"] = it }
            click(button)
            // Only Find prospects has busy text; for the others the button's own label must vanish
            // while the request is held.
            if (busy != null) await(busy) else until { rule.onAllNodesWithText(button).fetchSemanticsNodes().isEmpty() }
            gate.open.countDown()
            await(done)
        }
    }

    @Test fun job19OpensProspectAndGoesBack() {
        prospect("Ann", "ann@bake.example")
        openCampaign()
        click("Thread")
        until { route() == "prospect/{id}" }
        await("ann@bake.example", substring = true)
        click("← Campaign")
        until { route() == "campaign/{id}" }
    }

    private fun openProspect(): Row {
        // Seeds a scored prospect with one outgoing message and opens its page directly.
        val p = prospect("Ann Lee", "ann@bake.example", "sent", "fit_score" to 8, "fit_note" to "bakes daily", "context" to "runs two shops")
        me.add("outmsgs", "prospect_id" to p["id"], "direction" to "out", "subject" to "Hello Ann", "body" to "Worth a call?")
        start("prospect/${p["id"]}")
        await("Ann Lee")
        return p
    }

    @Test fun job20ViewsProspectAndThread() {
        openProspect()
        for (t in listOf("SPRING PUSH · LEDGERLY", "Fit 8/10", "bakes daily", "runs two shops", "us · Hello Ann", "Worth a call?")) await(t)
    }

    @Test fun job21ChangesStatus() {
        val p = openProspect()
        click("booked")
        until { p["status"] == "booked" }
        await("● booked")
    }

    @Test fun job22LogsReply() {
        openProspect()
        type("Their reply", "Sounds good, call me Tuesday.")
        click("Log reply")
        await("Intent: interested — Ann Lee: Sounds good, call me Tuesday.")
        await("them · interested")
    }
}
