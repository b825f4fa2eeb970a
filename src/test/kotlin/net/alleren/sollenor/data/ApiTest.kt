/*
 * Calls each Api function against one Backend shared by the whole class. Users and sessions are
 * cleared and a fresh sign-in runs before each test. Most tests assert on parsed models. err turns
 * an expected failure into its ApiException message so the text can be compared. Two tests start
 * their own HttpServer on a free port to check slow replies and malformed replies, pointing
 * Api.baseUrl at it; down() restores that value.
 */
package net.alleren.sollenor.data

import android.content.ContextWrapper
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.sollenor.auth.awaitSignInCallback
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.AfterClass
import org.junit.Assert.*
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import stubs.backend.Backend
import stubs.backend.Data
import java.net.InetSocketAddress

/** Drives every Api call against the stand-in backend, signed in through the sign-in stand-in. */
@RunWith(AndroidJUnit4::class)
class ApiTest {
    companion object {
        lateinit var srv: Backend
        /**
         * The base URL from before this class runs, so down can put it back for other test
         * classes.
         */
        private val home = Api.baseUrl

        @BeforeClass @JvmStatic fun up() { srv = Backend() }
        @AfterClass @JvmStatic fun down() {
            srv.stop(); Api.baseUrl = home; Api.token = null; System.clearProperty("sollenor.signin")
        }
    }

    private lateinit var me: Data

    @Before fun signIn() = runBlocking {
        srv.users.clear(); srv.sessions.clear()
        Api.baseUrl = srv.base; Api.token = null
        System.setProperty("sollenor.signin", "ann@shop.test|Ann Lee")
        val (session, user) = Api.session(awaitSignInCallback(ContextWrapper(null)))
        assertEquals(SessionUser("ann@shop.test", "Ann Lee"), user)
        Api.token = session
        // me is this user's data on the server, used to seed rows directly.
        me = srv.data(user.email)
    }

    /** The ApiException message [block] fails with. */
    private fun err(block: suspend () -> Any?): String = runBlocking {
        // fail throws an AssertionError, which the ApiException catch doesn't take, so a call that
        // succeeds fails the test. The trailing "" only gives the try a String type.
        try { block(); fail("no error"); "" } catch (e: ApiException) { e.message!! }
    }

    /**
     * A campaign on product 1 with an optional ICP; returns its id.
     */
    private fun campaign(icp: String = "") = runBlocking { Api.addCampaign(1, "Spring", icp, "First month free") }

    @Test fun signInRules() = runBlocking {
        System.setProperty("sollenor.signin", "cancel")
        // "cancel" makes the callback throw with "cancel" in its message.
        val e = runCatching { awaitSignInCallback(ContextWrapper(null)) }.exceptionOrNull()!!
        assertTrue(e.message!!.contains("cancel"))
        assertEquals("invalid sign-in token", err { Api.session("forged") })
        // A logged-out token and no token both give "sign in first".
        Api.logout()
        assertEquals("sign in first", err { Api.dashboard() })
        Api.token = null
        assertEquals("sign in first", err { Api.products() })
    }

    @Test fun products() = runBlocking {
        val p = Api.products().first()
        assertEquals(listOf("Ledgerly", "Shiftboard", "Tablebook"), Api.products().map { it.name })
        Api.saveProduct(p.copy(name = "Ledgerly Pro", features = listOf("one"), faqs = listOf(Faq("Price?", "ten"))))
        val q = Api.products().first()
        assertEquals(Triple("Ledgerly Pro", listOf("one"), listOf(Faq("Price?", "ten"))), Triple(q.name, q.features, q.faqs))
        Api.reseedProducts()
        // Reseeding restores the first product exactly as it was before the save.
        assertEquals(p, Api.products().first())
    }

    @Test fun campaigns() = runBlocking {
        val id = Api.addCampaign(2, "Cafes", "cafe owners", "Free setup", "https://cal.test/x", autoHandoff = true, dailyCap = 5)
        val c = Api.campaigns().single()
        // autoHandoff true is stored as 1. The campaign starts as draft with its product's name
        // joined in as p_name.
        assertEquals(listOf(id, 2, 1, 5, "draft", "Shiftboard"), listOf(c.id, c.product_id, c.auto_handoff, c.daily_cap, c.status, c.p_name))
        Api.updateCampaign(id, status = "paused")
        val d = Api.campaign(id)
        assertEquals(c.copy(status = "paused"), d)
        assertEquals("unknown status gone", err { Api.updateCampaign(id, status = "gone") })
        assertEquals("no campaign 99", err { Api.campaign(99) })
    }

    @Test fun prospects() = runBlocking {
        val id = campaign()
        val text = "Bo Ek <bo@a.test>, Acme\nplain@b.test\nBO@a.test\nno address here"
        // The result is (2, 1). Only Bo Ek and plain are stored, so the repeat in other letter
        // case and the line without an address add nothing.
        assertEquals(2 to 1, Api.addProspects(id, text))
        val ps = Api.campaign(id).prospects
        // A bare address uses its local part as the name and an empty company.
        assertEquals(listOf("Bo Ek" to "Acme", "plain" to ""), ps.map { it.name to it.company })
        val p = Api.prospect(ps[0].id)
        assertEquals(listOf("Spring", "Ledgerly", "new"), listOf(p.campaign_name, p.product_name, p.status))
        Api.prospectStatus(p.id, "booked")
        assertEquals(1, Api.campaign(id).stats["booked"])
        Api.deleteProspect(p.id)
        assertEquals("no prospect ${p.id}", err { Api.prospect(p.id) })
    }

    @Test fun draftSendReply() = runBlocking {
        val id = campaign()
        Api.addProspects(id, "Bo Ek <bo@a.test>, Acme\ncy@c.test")
        val r = Api.draftCampaign(id)
        assertEquals(2, r["drafted"]!!.jsonPrimitive.int)
        val pid = Api.campaign(id).prospects[0].id
        val draft = Api.prospect(pid).thread.single()
        // The draft is outgoing, its subject joins product and company, and sent_at stays null
        // until sending.
        assertEquals(listOf("out", "Ledgerly for Acme", null), listOf(draft.direction, draft.subject, draft.sent_at))
        assertTrue(draft.body.contains("First month free"))
        assertEquals("drafted", Api.prospect(pid).status)
        // Sending needs an e-mail account, so it fails until one is added.
        assertEquals("no sending e-mail account: add one first", err { Api.sendCampaign(id) })
        Api.addEmailAccount("mailapi", apiKey = "mk_1234567890", fromEmail = "ann@shop.test")
        assertEquals(2, Api.sendCampaign(id)["sent"]!!.jsonPrimitive.int)
        assertNotNull(Api.prospect(pid).thread.single().sent_at)
        // The reply is classed as interested and answered with a short line that names the
        // prospect. The prospect becomes replied, with an incoming message tagged interested.
        assertEquals("interested" to "Bo Ek: Sounds good.", Api.prospectReply(pid, "Sounds good. Can we talk Tuesday?"))
        val p = Api.prospect(pid)
        assertEquals(listOf("replied", "in", "interested"), listOf(p.status, p.thread[1].direction, p.thread[1].intent))
        val cy = Api.campaign(id).prospects[1].id
        assertEquals("unsubscribe", Api.prospectReply(cy, "Please unsubscribe me").first)
        assertEquals("question", Api.prospectReply(cy, "What does it cost?").first)
        // Stats show sent 0 and replied 2, as both prospects' status has moved past sent.
        assertEquals(mapOf("sent" to 0, "replied" to 2), Api.campaign(id).stats.filterKeys { it == "sent" || it == "replied" })
        assertEquals(OutboundStats(1, 2, 3, 0), Api.dashboard().outbound)
    }

    @Test fun source() = runBlocking {
        val id = campaign("Independent bakeries and coffee roasters in Leeds")
        val r = Api.sourceCampaign(id, 5)
        // Asked for 5, the server adds 5 and reports kept as 3. Fit scores run from 10 down to 2,
        // and the two lowest are marked lost.
        assertEquals(5 to 3, r["added"]!!.jsonPrimitive.int to r["kept"]!!.jsonPrimitive.int)
        val ps = Api.campaign(id).prospects
        assertEquals(listOf(10, 8, 6, 4, 2), ps.map { it.fit_score })
        assertEquals(listOf("new", "new", "new", "lost", "lost"), ps.map { it.status })
        // A campaign with an empty ICP can't be sourced.
        assertEquals("campaign has no ICP to source from", err { Api.sourceCampaign(campaign()) })
    }

    @Test fun generate() = runBlocking {
        for (kind in listOf("cold_email", "linkedin_post", "explainer_script")) {
            val v = Api.generate(1, kind)
            // Each kind gives three distinct variants, each naming the product or "Bookkeeping".
            assertEquals(3, v.toSet().size)
            assertTrue(v.all { "Ledgerly" in it || "Bookkeeping" in it })
        }
        assertTrue(Api.generate(1, "cold_email")[1].contains("receipt capture by photo"))
        assertEquals("unknown kind poem", err { Api.generate(1, "poem") })
        // A server that takes 16 s to write its text is still waited for.
        val slow = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { x -> Thread.sleep(16_000); x.sendResponseHeaders(200, 0); x.responseBody.use { it.write("{\"variants\":[\"late\"]}".toByteArray()) } }
            start()
        }
        Api.baseUrl = "http://127.0.0.1:${slow.address.port}"
        // try/finally stops the slow server even if the assertion fails.
        try { assertEquals(listOf("late"), Api.generate(1, "cold_email")) } finally { slow.stop(0) }
    }

    @Test fun keys() = runBlocking {
        assertEquals(listOf("lumen", "quill", "custom"), Api.providers().map { it.id })
        // addKey returns the masked key: the first three characters, an ellipsis and the last
        // four, so "xx-abcdefghij1234567890" becomes "xx-…7890".
        assertEquals("xx-…7890", Api.addKey("lumen", "xx-abcdefghij1234567890", ""))
        assertEquals(false to "key should start with lm-", Api.testKey("lumen"))
        Api.addKey("lumen", "lm-abcdefghij1234567890", "")
        val t = Api.testKey("lumen")
        // A passing test reports ok, the elapsed milliseconds and the model. With an empty model
        // argument, that model is lumen-large.
        assertTrue(t.second, t.first && Regex("ok · \\d+ms · lumen-large").matches(t.second))
        Api.addKey("quill", "qk_123", "quill-3")
        val (keys, default) = Api.keys()
        // last_ok is 1 for the key that passed and null for one never tested.
        assertEquals(listOf("lumen" to 1, "quill" to null), keys.map { it.provider to it.last_ok })
        // The first key added is the default until setDefaultKey changes it.
        assertEquals("lumen", default)
        assertEquals("lumen", Api.dashboard().key_status!!["provider"]!!.jsonPrimitive.content)
        Api.setDefaultKey("quill")
        Api.deleteKey("lumen")
        assertEquals(listOf("quill") to "quill", Api.keys().let { (k, d) -> k.map { it.provider } to d })
        assertEquals("no keys account lumen", err { Api.testKey("lumen") })
        Api.addKey("custom", "abcdefghij", "")
        // custom without an endpoint fails. With one, its reply ends with "ms · default".
        assertEquals(false to "needs an endpoint URL", Api.testKey("custom"))
        Api.addKey("custom", "abcdefghij", "", "http://127.0.0.1:1/v1")
        assertTrue(Api.testKey("custom").second.endsWith("ms · default"))
    }

    @Test fun settingsAndEmail() = runBlocking {
        // Two saves with one argument each keep both values, so omitted arguments don't clear
        // stored ones.
        Api.saveSettings(notifyEmail = "n@shop.test")
        Api.saveSettings(bookingUrl = "https://cal.test/ann")
        Api.addEmailAccount("smtp", password = "pw", host = "mail", username = "ann", fromEmail = "ann@shop.test")
        val m = Api.emailMeta()
        assertEquals(listOf("https://cal.test/ann", "n@shop.test", "smtp"), listOf(m.booking_url, m.notify_email, m.default))
        assertEquals(listOf("mailapi", "smtp"), m.providers.map { it.key })
        // For SMTP, the host shows as the account's endpoint.
        assertEquals("mail", m.accounts.single().endpoint)
        // With host "mail" the test fails. With a full host name the test passes and sends to the
        // given address.
        assertEquals(false, Api.testEmail()["ok"]!!.jsonPrimitive.content.toBoolean())
        Api.addEmailAccount("smtp", password = "pw", host = "mail.shop.test", username = "ann", fromEmail = "ann@shop.test")
        val t = Api.testEmail("me@x.test")
        assertEquals("true" to "test sent to me@x.test", t["ok"]!!.jsonPrimitive.content to t["message"]!!.jsonPrimitive.content)
        assertEquals("from_email is not an e-mail address", err { Api.addEmailAccount("smtp", fromEmail = "ann") })
        Api.delEmailAccount("smtp")
        // After deleting the account, the meta matches the earlier one with no accounts and an
        // empty default.
        assertEquals(EmailMeta(m.providers, emptyList(), "", m.inbound_url, m.cron_url, m.booking_url, m.notify_email), Api.emailMeta())
    }

    @Test fun enrich() = runBlocking {
        Api.addEnrich("finder", "fd_abc")
        Api.addEnrich("peoplegraph", "abcdefghijklmn")
        // The short finder key fails its length check, while the peoplegraph key passes.
        assertEquals("key is too short (needs 16 characters)", Api.testEnrich("finder")["message"]!!.jsonPrimitive.content)
        assertEquals("true", Api.testEnrich("peoplegraph")["ok"]!!.jsonPrimitive.content)
        val m = Api.enrichMeta()
        // last_ok records each test: 0 for the failed one, 1 for the passed one.
        assertEquals(listOf(0, 1), m.accounts.map { it.last_ok })
        // The first account added is the default, and masking keeps three leading and four
        // trailing characters: "abcdefghijklmn" becomes "abc…klmn".
        assertEquals("finder" to "abc…klmn", m.default to m.accounts[1].masked)
        Api.delEnrich("finder")
        // Deleting the default makes the remaining account the default.
        assertEquals("peoplegraph", Api.enrichMeta().default)
        assertEquals("no enrich account finder", err { Api.delEnrich("finder") })
    }

    @Test fun playbook() = runBlocking {
        assertEquals(3, Api.playbook().objections.size)
        Api.savePlaybook(Playbook("Be brief.", "dry", listOf("Too busy.")))
        assertEquals(Playbook("Be brief.", "dry", listOf("Too busy.")), Api.playbook())
    }

    @Test fun leadsAndConversations() = runBlocking {
        val c = me.add("convs", "token" to "t1")
        me.add("msgs", "conv_id" to c["id"], "role" to "user", "text" to "Hi, price?")
        me.add("msgs", "conv_id" to c["id"], "role" to "assistant", "text" to "It is \$29.")
        // A conversation with no messages and an early created_at. The second lead is dated the
        // same and has no conversation.
        val old = me.add("convs", "created_at" to "2020-01-01T00:00:00Z")
        me.add("leads", "conv_id" to c["id"], "product_key" to "ledgerly", "name" to "Cy", "email" to "cy@c.test")
        me.add("leads", "product_key" to "ledgerly", "email" to "z@c.test", "created_at" to "2020-01-01T00:00:00Z")
        assertEquals(listOf("cy@c.test", "z@c.test"), Api.leads().map { it.email })
        // n_msgs counts each conversation's messages; old has none.
        assertEquals(listOf(c["id"] to 2, old["id"] to 0), Api.conversations().map { it.id to it.n_msgs })
        val (conv, msgs, lead) = Api.conversation(c["id"] as Int)
        // last_msg is the latest message, and lead_email comes from the linked lead.
        assertEquals(listOf("t1", "It is \$29.", "cy@c.test"), listOf(conv.token, conv.last_msg, conv.lead_email))
        assertEquals(listOf("user", "assistant"), msgs.map { it.role })
        assertEquals("Cy", lead!!.name)
        // A conversation without a lead returns null as its third value.
        assertNull(Api.conversation(old["id"] as Int).third)
        val d = Api.dashboard()
        // Only the recent lead and conversation count for this week and today; the totals include
        // the old ones.
        assertEquals(listOf(1, 2, 1, 2, 1), listOf(d.leads_week, d.leads_total, d.chats_today, d.chats_total, d.live_now))
        // Both leads are for ledgerly, so it is the single top product, with 2 leads.
        assertEquals("2", d.top_products.single()["leads"].toString())
        assertNull(d.key_status)
    }

    @Test fun dojo() = runBlocking {
        // An empty history gives no score and the opening objection for product 1.
        val (score, _, opening) = Api.dojoTurn(1, emptyList())
        assertNull(score)
        assertEquals("Ledgerly? We already have something for that.", opening)
        // A line that names the product and asks a question scores 10 with the note "strong line".
        val good = Api.dojoTurn(1, listOf("prospect" to opening, "owner" to "Ledgerly matches your bank lines by itself. Want to see it?"))
        assertEquals(Triple(10, "strong line", "OK, that makes sense. How do I book a call?"), good)
        // "hi" scores 1, and the hints include naming the product.
        val weak = Api.dojoTurn(1, listOf("owner" to "hi"))
        assertEquals(1, weak.first)
        assertTrue(weak.second.contains("name the product"))
        assertEquals("It sounds expensive.", weak.third)
        // Owner lines about "safe" and "your data" draw a reassurance and then a time objection.
        assertEquals("I see, data is encrypted and never shared. I don't have time for this right now.",
            Api.dojoTurn(1, listOf("owner" to "safe", "owner" to "your data")).third)
    }

    @Test fun account() = runBlocking {
        campaign()
        val ex = Api.exportAccount()
        assertEquals("ann@shop.test", ex["user"]!!.jsonObject["email"]!!.jsonPrimitive.content)
        // The export holds the user and their one campaign.
        assertEquals(1, ex["campaigns"]!!.jsonArray.size)
        Api.deleteAccount()
        assertFalse(srv.users.containsKey("ann@shop.test"))
        // After deletion the user is gone from the server and the token no longer works.
        assertEquals("sign in first", err { Api.campaigns() })
    }

    @Test fun replyErrorsAndHealth() = runBlocking {
        assertTrue(Api.health())
        val raw = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { x ->
                // The first path segment names the reply: "502-obj" is status 502 with body {}.
                val (code, body) = x.requestURI.path.split('/')[1].split('-').let { it[0].toInt() to (mapOf("arr" to "[]", "obj" to "{}")[it[1]] ?: it[1]) }
                // The header carries the exact body length before the body is written.
                x.sendResponseHeaders(code, body.length.toLong()); x.responseBody.use { it.write(body.toByteArray()) }
            }
            start()
        }
        val at = "http://127.0.0.1:${raw.address.port}/"
        // A 200 reply with plain text or an array is a bad response. A 502 error names its code. A
        // 418 with an object gives a generic message with the code.
        for ((base, msg) in listOf("200-oops" to "bad response from server", "502-oops" to "server returned 502",
            "200-arr" to "bad response from server", "418-obj" to "something went wrong (418)")) {
            Api.baseUrl = at + base
            assertEquals(msg, err { Api.dashboard() })
        }
        Api.baseUrl = at + "500-oops"
        // A 500 reply makes health false, and so does a server that has been stopped.
        assertFalse(Api.health())
        raw.stop(0)
        Api.baseUrl = at
        assertFalse(Api.health())
    }
}
