/*
 * Seeds one campaign, one prospect and one conversation, starts on home, then navigates to every
 * route in turn and waits for a text that the screen shows.
 */
package app.sollenor

import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** From the app's start, every route opens its screen. */
@RunWith(AndroidJUnit4::class)
class AppWalkTest : AppTest() {
    @Test fun everyRouteOpens() {
        // The campaign id feeds the prospect row and the route strings. product/1 uses a product
        // that isn't seeded here.
        val campaign = me.add("campaigns", "product_id" to 1, "name" to "Spring", "icp" to "florists", "offer" to "a trial")["id"]
        val prospect = me.add("prospects", "campaign_id" to campaign, "name" to "Ida Moss", "email" to "ida@moss.test", "status" to "new")["id"]
        val conv = me.add("convs", "token" to "abcdef123456")["id"]
        start()
        await("Open outbound")
        for ((route, shows) in listOf(
            "settings" to "Save delivery settings", "campaigns" to "+ New campaign", "catalog" to "Edit playbook →",
            "inbox" to "CONVERSATIONS", "studio" to "Generate", "dojo" to "Start", "campaign/$campaign" to "Find prospects",
            "prospect/$prospect" to "Log reply", "product/1" to "Save", "conv/$conv" to "← Inbox",
        )) {
            go(route)
            await(shows)
            // Only the part before "/" is compared, because route() returns a pattern such as
            // "campaign/{id}" while the test navigated to "campaign/3".
            assertEquals(route.substringBefore('/'), route()!!.substringBefore('/'))
        }
    }
}
