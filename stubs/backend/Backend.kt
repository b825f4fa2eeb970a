// Stands in for the app's remote backend: the HTTP JSON API that net.alleren.sollenor.data.Api calls.
package stubs.backend

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.*
import java.io.File
import java.net.InetSocketAddress
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.UUID

typealias M = Map<String, Any?>
typealias Row = MutableMap<String, Any?>

/** A refused request: answered with [code] and {"error":{"message":...}}. */
class Fail(val code: Int, msg: String) : Exception(msg)

private fun fail(code: Int, msg: String): Nothing = throw Fail(code, msg)
private val OK = mapOf("ok" to true)
private val STATUSES = listOf("new", "drafted", "sent", "replied", "booked", "lost")
/** Seed sections holding the provider specs of each account table. */
private val SPECS = mapOf("keys" to "providers", "email" to "email_providers", "enrich" to "enrich_providers")
/** Reply intents in the order tried, each with the words that give it. */
private val INTENTS = listOf(
    "unsubscribe" to listOf("unsubscribe", "remove me"),
    "out_of_office" to listOf("out of office", "vacation"),
    "not_interested" to listOf("not interested", "no thanks"),
    "interested" to listOf("interested", "call", "demo", "sounds good"),
    "question" to listOf("?"),
)

fun now(): String = Instant.now().truncatedTo(ChronoUnit.SECONDS).toString()

/** JSON as plain mutable values: maps, lists, String, numbers, Boolean, null. */
fun kt(e: JsonElement?): Any? = when (e) {
    null, JsonNull -> null
    is JsonObject -> e.mapValuesTo(LinkedHashMap()) { kt(it.value) }
    is JsonArray -> e.mapTo(ArrayList()) { kt(it) }
    is JsonPrimitive -> if (e.isString) e.content else e.booleanOrNull ?: e.intOrNull ?: e.longOrNull ?: e.doubleOrNull
}

/** Plain values as JSON; map keys starting with "_" are private and left out. */
fun js(v: Any?): JsonElement = when (v) {
    null -> JsonNull
    is Number -> JsonPrimitive(v)
    is Boolean -> JsonPrimitive(v)
    is Map<*, *> -> JsonObject(v.filterKeys { !"$it".startsWith("_") }.entries.associate { "${it.key}" to js(it.value) })
    is Iterable<*> -> JsonArray(v.map(::js))
    else -> JsonPrimitive("$v")
}

private fun M.s(k: String) = this[k] as? String ?: ""
private fun M.n(k: String) = (this[k] as? Number)?.toInt()
private fun M.need(k: String) = s(k).ifBlank { fail(400, "missing $k") }
private fun M.strs(k: String) = (this[k] as? List<*>).orEmpty().map { "$it" }
@Suppress("UNCHECKED_CAST")
private fun M.list(k: String) = (this[k] as? List<*>).orEmpty().mapNotNull { it as? M }
private fun Row.status(s: String) = putAll(mapOf("status" to s, "updated_at" to now()))
private fun words(s: String) = s.lowercase().split(Regex("[^a-z0-9]+")).filter { it.length > 3 }.distinct()
private fun ago(r: M, k: String) = runCatching { Instant.now().epochSecond - Instant.parse(r.s(k)).epochSecond }.getOrDefault(Long.MAX_VALUE)
private fun mask(s: String) = if (s.length > 8) s.take(3) + "…" + s.takeLast(4) else if (s.isEmpty()) "" else "…"

/** One user's state: named tables of rows (plain JSON-ready maps) and settings. Tests may add rows. */
class Data(seed: M) {
    val tables = HashMap<String, MutableList<Row>>()
    /** booking_url, notify_email, name, and the default provider of each account table. */
    val settings: Row = mutableMapOf("booking_url" to "", "notify_email" to "", "name" to "", "keys" to "", "email" to "", "enrich" to "")
    @Suppress("UNCHECKED_CAST")
    val playbook = seed["playbook"] as Row
    private var next = 1

    init { reseed(seed) }

    fun rows(t: String) = tables.getOrPut(t) { ArrayList() }

    /** Adds a row to [t] with a fresh id and created_at now, unless [kv] gives them. */
    fun add(t: String, vararg kv: Pair<String, Any?>): Row = mutableMapOf<String, Any?>("id" to next, "created_at" to now())
        .apply { putAll(kv) }.also { rows(t) += it; next = maxOf(next, (it["id"] as Int) + 1) }

    fun get(t: String, id: Int?) = rows(t).find { it["id"] == id } ?: fail(404, "no ${t.trimEnd('s')} $id")

    /** Puts the seed catalogue back: products keep their ids, missing ones are added. */
    @Suppress("UNCHECKED_CAST")
    fun reseed(seed: M) = (seed["products"] as List<Row>).forEachIndexed { i, p ->
        rows("products").find { it["key"] == p["key"] }?.putAll(p) ?: add("products", "sort" to i, *p.toList().toTypedArray())
    }
}

/**
 * The stand-in server, up from construction on 127.0.0.1 at [port] (0: a free one); [base] is the
 * address for Api.baseUrl. State: [users] by e-mail (see [data]); [sessions] maps session to e-mail.
 */
class Backend(port: Int = 0) {
    // Seed: the file -Dsollenor.seed names, else stubs/backend/seed.json under the working
    // directory (the project root under Maven), else that path on the classpath.
    private val seedText = (System.getProperty("sollenor.seed") ?: "stubs/backend/seed.json").let { f ->
        File(f).takeIf { it.isFile }?.readText() ?: javaClass.getResource("/stubs/backend/seed.json")?.readText()
            ?: error("no seed.json: run from the project root or set -Dsollenor.seed")
    }
    @Suppress("UNCHECKED_CAST")
    private fun seed() = kt(Json.parseToJsonElement(seedText)) as M
    private val g = seed()
    val users = HashMap<String, Data>()
    val sessions = HashMap<String, String>()
    // Without no-delay every reply waits ~40 ms for the client's delayed ACK.
    private val http = System.setProperty("sun.net.httpserver.nodelay", "true").let { HttpServer.create(InetSocketAddress("127.0.0.1", port), 0) }
    val base = "http://127.0.0.1:${http.address.port}/api"

    init { http.createContext("/api") { handle(it) }; http.start() }

    fun stop() = http.stop(0)

    /** The state of the user with [email], made from the seed on first use. */
    fun data(email: String) = users.getOrPut(email) { Data(seed()) }

    private fun handle(x: HttpExchange) {
        val (code, reply) = try {
            val text = x.requestBody.readBytes().decodeToString()
            val b = if (text.isBlank()) emptyMap() else kt(Json.parseToJsonElement(text)) as? M ?: fail(400, "body is not an object")
            200 to route(x.requestMethod, x.requestURI.path.removePrefix("/api").trim('/').split('/'), b, x.requestHeaders.getFirst("Authorization"))
        } catch (e: Exception) {
            ((e as? Fail)?.code ?: 400) to mapOf("error" to mapOf("message" to e.message))
        }
        val bytes = js(reply).toString().toByteArray()
        x.responseHeaders.add("Content-Type", "application/json")
        x.sendResponseHeaders(code, bytes.size.toLong())
        x.responseBody.use { it.write(bytes) }
    }

    private fun route(m: String, seg: List<String>, b: M, auth: String?): Any {
        // Numbers and a DELETE's last segment become "*": "DELETE /keys/*", "POST /campaigns/*/send".
        val k = "$m /" + seg.mapIndexed { i, s -> if (s.toIntOrNull() != null || m == "DELETE" && i == seg.lastIndex) "*" else s }.joinToString("/")
        if (k == "GET /health") return OK
        if (k == "POST /auth/session") return session(b)
        val sid = auth?.removePrefix("Bearer ")
        val email = sessions[sid] ?: fail(401, "sign in first")
        val id = seg.firstNotNullOfOrNull { it.toIntOrNull() }
        val pros = { st: String -> data(email).rows("prospects").filter { it["campaign_id"] == id && it["status"] == st }.take(b.n("limit") ?: 10) }
        return with(data(email)) { when (k) {
            "POST /auth/logout" -> OK.also { sessions.remove(sid) }
            "GET /dashboard" -> dashboard()
            "GET /products" -> mapOf("products" to rows("products").sortedBy { it.n("sort") })
            "PUT /products/*" -> OK.also { get("products", id).putAll(productFields(b)) }
            "POST /products/reseed" -> OK.also { reseed(seed()) }
            "GET /campaigns" -> mapOf("campaigns" to rows("campaigns").map { campaign(it, false) })
            "GET /campaigns/*" -> mapOf("campaign" to campaign(get("campaigns", id), true))
            "POST /campaigns" -> {
                get("products", b.n("product_id"))
                val c = add("campaigns", "product_id" to b["product_id"], "name" to b.need("name"), "icp" to "", "offer" to "",
                    "booking_url" to "", "auto_handoff" to 0, "autopilot" to 0, "daily_cap" to 10, "status" to "draft")
                mapOf("id" to c.apply { putAll(campaignFields(b)) }["id"])
            }
            "PUT /campaigns/*" -> OK.also { get("campaigns", id).putAll(campaignFields(b)) }
            "POST /campaigns/*/prospects" -> addProspects(get("campaigns", id), b.need("text"))
            "POST /campaigns/*/draft" -> draft(get("campaigns", id), pros("new"))
            "POST /campaigns/*/source" -> source(get("campaigns", id), b.n("limit") ?: 5, b.s("query"))
            "POST /campaigns/*/send" -> {
                get("campaigns", id)
                if (rows("email").none { it["provider"] == settings["email"] }) fail(400, "no sending e-mail account: add one first")
                // The e-mail account checked above is never used to deliver anything. Each drafted
                // prospect's unsent messages only get sent_at stamped, and the prospect turns
                // sent, unlike a real send, which mails them out.
                val sent = pros("drafted").onEach { p ->
                    thread(p["id"]).filter { it["sent_at"] == null }.forEach { it["sent_at"] = now() }
                    p.status("sent")
                }
                mapOf("sent" to sent.size, "errors" to emptyList<String>())
            }
            "GET /prospects/*" -> {
                val p = get("prospects", id)
                val c = rows("campaigns").find { it["id"] == p["campaign_id"] }.orEmpty()
                mapOf("prospect" to p + mapOf("thread" to thread(id), "campaign_name" to c.s("name"),
                    "product_name" to product(c).orEmpty().s("name"), "booking_url" to c.s("booking_url").ifEmpty { settings.s("booking_url") }))
            }
            "POST /prospects/*/status" -> OK.also {
                get("prospects", id).status(b.need("status").takeIf { it in STATUSES } ?: fail(400, "unknown status ${b["status"]}"))
            }
            "DELETE /prospects/*" -> OK.also { rows("prospects").remove(get("prospects", id)); rows("outmsgs").removeIf { it["prospect_id"] == id } }
            "POST /prospects/*/reply" -> reply(get("prospects", id), b.need("text"))
            "POST /studio/generate" -> mapOf("variants" to studio(get("products", b.n("product_id")), b.need("kind")))
            "GET /providers" -> mapOf("providers" to g["providers"])
            "GET /keys" -> mapOf("keys" to rows("keys"), "default" to settings["keys"])
            "POST /keys", "POST /enrich/accounts" -> {
                val key = b.need("api_key")
                val model = b.s("model").ifEmpty { spec(seg[0], b["provider"]).strs("models").firstOrNull() ?: "" }
                upsert(seg[0], "provider" to b["provider"], "masked" to mask(key), "model" to model, "endpoint" to b.s("endpoint"),
                    "last_ok" to null, "checked_at" to null, "_secret" to key)
                mapOf("masked" to mask(key))
            }
            "DELETE /keys/*", "DELETE /email/accounts/*", "DELETE /enrich/accounts/*" -> OK.also {
                val (t, p) = seg[0] to seg.last()
                if (!rows(t).removeIf { it["provider"] == p }) fail(404, "no $t account $p")
                if (settings[t] == p) settings[t] = rows(t).firstOrNull()?.get("provider") ?: ""
            }
            "POST /keys/default" -> OK.also { settings["keys"] = account("keys", b["provider"])["provider"] }
            "POST /keys/test", "POST /enrich/test" -> {
                // The test never contacts the provider. check only compares the stored secret with
                // the spec's prefix, minimum length and endpoint rule, so latency_ms times that
                // local check alone, unlike a live key test over the network.
                val (r, t0) = account(seg[0], b["provider"]) to System.nanoTime()
                val err = check(r, spec(seg[0], r["provider"]))
                mapOf("ok" to (err == null), "error" to err, "message" to (err ?: "key accepted"),
                    "latency_ms" to (System.nanoTime() - t0) / 1_000_000, "model" to r["model"])
            }
            "PUT /settings" -> OK.also { for (f in listOf("booking_url", "notify_email")) if (f in b) settings[f] = b.s(f) }
            "GET /playbook" -> mapOf("playbook" to playbook)
            "PUT /playbook" -> OK.also { playbook.putAll(b.filterKeys { it in listOf("system_prompt", "voice", "objections") }) }
            "GET /leads" -> mapOf("leads" to rows("leads").sortedByDescending { it.s("created_at") })
            "GET /conversations" -> mapOf("conversations" to rows("convs").map { conv(it) }.sortedByDescending { it.s("last_at") })
            "GET /conversations/*" -> mapOf("conversation" to conv(get("convs", id)),
                "messages" to rows("msgs").filter { it["conv_id"] == id }, "lead" to rows("leads").find { it["conv_id"] == id })
            "GET /email/accounts" -> mapOf("providers" to g["email_providers"], "accounts" to rows("email"), "default" to settings["email"],
                "inbound_url" to "$base/email/inbound", "cron_url" to "$base/cron") + settings.filterKeys { it in listOf("booking_url", "notify_email") }
            "POST /email/accounts" -> OK.also {
                spec("email", b["provider"])
                if ('@' !in b.need("from_email")) fail(400, "from_email is not an e-mail address")
                upsert("email", "provider" to b["provider"], "from_email" to b["from_email"], "from_name" to b.s("from_name"), "reply_to" to b.s("reply_to"),
                    "endpoint" to b.s("host"), "username" to b.s("username"), "masked" to mask(b.s("api_key").ifEmpty { b.s("password") }), "_form" to b)
            }
            "POST /email/test" -> {
                // Fields must be filled (but name, reply-to); an API key needs 10+ characters, a host a dot.
                val a = rows("email").find { it["provider"] == settings["email"] } ?: return mapOf("ok" to false, "message" to "no sending account")
                val form = a["_form"] as M
                val bad = spec("email", a["provider"]).strs("fields").filter { f ->
                    form.s(f).let { it.isBlank() && f !in listOf("from_name", "reply_to") || f == "api_key" && it.length < 10 || f == "host" && '.' !in it }
                }
                // Nothing is mailed here, unlike a real test send. The reply only reports whether
                // the saved form passes the field checks above.
                mapOf("ok" to bad.isEmpty(), "message" to if (bad.isEmpty()) "test sent to ${b.s("to").ifEmpty { a.s("from_email") }}" else "check ${bad.joinToString()}")
            }
            "GET /enrich/accounts" -> mapOf("providers" to g["enrich_providers"], "accounts" to rows("enrich"), "default" to settings["enrich"],
                "cron_url" to "$base/cron", "autopilot_last" to 0)
            "POST /dojo/turn" -> dojo(get("products", b.n("product_id")), b.list("history"))
            "GET /account/export" -> mapOf("user" to mapOf("email" to email, "name" to settings["name"]), "settings" to settings, "playbook" to playbook) + tables
            "POST /account/delete" -> OK.also { users.remove(email); sessions.values.removeIf { it == email } }
            else -> fail(404, "no route $m /${seg.joinToString("/")}")
        } }
    }

    /** Takes a sign-in stand-in token, "stand-in:<email>:<name>", and opens a session for that user. */
    private fun session(b: M): Any {
        val t = b.need("id_token").split(":", limit = 3)
        if (t.size < 3 || t[0] != "stand-in" || '@' !in t[1]) fail(401, "invalid sign-in token")
        val sid = UUID.randomUUID().toString()
        sessions[sid] = t[1]
        data(t[1]).settings["name"] = t[2]
        return mapOf("session" to sid, "user" to mapOf("email" to t[1], "name" to t[2]))
    }

    private fun Data.dashboard(): Any {
        val leads = rows("leads")
        val convs = rows("convs").map { conv(it) }
        val out = rows("outmsgs")
        return mapOf(
            "leads_week" to leads.count { ago(it, "created_at") < 7 * 86400 }, "leads_total" to leads.size,
            "chats_today" to convs.count { it.s("created_at").startsWith(now().take(10)) }, "chats_total" to convs.size,
            "live_now" to convs.count { ago(it, "last_at") < 300 },
            "top_products" to rows("products").map { p -> mapOf("key" to p["key"], "name" to p["name"], "leads" to leads.count { it["product_key"] == p["key"] }) }
                .filter { it["leads"] != 0 }.sortedByDescending { it["leads"] as Int },
            "recent" to convs.sortedByDescending { it.s("last_at") }.take(5),
            "key_status" to rows("keys").find { it["provider"] == settings["keys"] }?.filterKeys { it in listOf("provider", "last_ok", "checked_at") },
            "outbound" to mapOf("campaigns" to rows("campaigns").size, "sent" to out.count { it["direction"] == "out" && it["sent_at"] != null },
                "replies" to out.count { it["direction"] == "in" }, "booked" to rows("prospects").count { it["status"] == "booked" }),
        )
    }

    private fun spec(t: String, p: Any?) = g.list(SPECS.getValue(t)).find { (it["id"] ?: it["key"]) == p } ?: fail(400, "unknown provider $p")

    /** Adds or replaces the [t] account of a provider (first pair); the first one is the default. */
    private fun Data.upsert(t: String, vararg kv: Pair<String, Any?>) {
        rows(t).removeIf { it["provider"] == kv[0].second }
        add(t, *kv)
        if (settings[t] == "") settings[t] = kv[0].second
    }

    private fun Data.account(t: String, p: Any?) = rows(t).find { it["provider"] == p } ?: fail(404, "no $t account $p")

    /** Checks a key by its spec's "prefix", "min" length, "endpoint" need; records and gives the fault. */
    private fun check(r: Row, spec: M): String? {
        val (key, pre, min) = Triple(r.s("_secret"), spec.s("prefix"), spec.n("min") ?: 8)
        val err = if (!key.startsWith(pre)) "key should start with $pre" else if (key.length < min) "key is too short (needs $min characters)"
            else if (spec["endpoint"] == true && !r.s("endpoint").startsWith("http")) "needs an endpoint URL" else null
        r["last_ok"] = if (err == null) 1 else 0
        r["checked_at"] = now()
        return err
    }

    private fun Data.product(c: M) = rows("products").find { it["id"] == c["product_id"] }

    private fun Data.thread(prospect: Any?) = rows("outmsgs").filter { it["prospect_id"] == prospect }

    private fun Data.campaign(c: Row, full: Boolean): Row {
        val p = product(c).orEmpty()
        val ps = rows("prospects").filter { it["campaign_id"] == c["id"] }
        return c.toMutableMap().apply {
            put("p_name", p.s("name")); put("p_accent", p["accent"] ?: "#3B4FD8")
            put("stats", STATUSES.associateWith { s -> ps.count { it["status"] == s } })
            if (full) put("prospects", ps)
        }
    }

    private fun Data.conv(c: Row): Row {
        val ms = rows("msgs").filter { it["conv_id"] == c["id"] }
        return c.toMutableMap().apply {
            put("n_msgs", ms.size); put("last_msg", ms.lastOrNull()?.get("text") ?: "")
            put("last_at", ms.lastOrNull()?.get("created_at") ?: c["last_at"] ?: c["created_at"])
            put("lead_email", rows("leads").find { it["conv_id"] == c["id"] }?.get("email"))
            putIfAbsent("token", "c${c["id"]}")
        }
    }

    /** Text fields as sent; FAQs as objects, or as the text "Faq(q=…, a=…)" that Api.saveProduct sends. */
    private fun productFields(b: M) = b.filterKeys { it in listOf("name", "tagline", "description", "pricing", "url", "accent", "status", "playbook", "features") } +
        ((b["faqs"] as? List<*>)?.let { l ->
            mapOf("faqs" to l.map { f -> f as? Map<*, *> ?: Regex("q=(.*), a=(.*)\\)").find("$f")?.let { mapOf("q" to it.groupValues[1], "a" to it.groupValues[2]) } ?: mapOf("q" to "$f") })
        }.orEmpty())

    /** The campaign fields the body holds; a field sent as null is cleared. */
    private fun campaignFields(b: M): M = buildMap {
        for (f in listOf("name", "icp", "offer", "booking_url")) if (f in b) put(f, b.s(f))
        for (f in listOf("auto_handoff", "autopilot")) if (f in b) put(f, if (b[f] == true) 1 else 0)
        if ("daily_cap" in b) put("daily_cap", b.n("daily_cap") ?: 0)
        if ("status" in b) put("status", b.s("status").takeIf { it in listOf("draft", "active", "paused") } ?: fail(400, "unknown status ${b["status"]}"))
    }

    /** A prospect per pasted line with an e-mail ("Name <email>, Company" or bare); known e-mails are dupes. */
    private fun Data.addProspects(c: Row, text: String): Any {
        val seen = rows("prospects").filter { it["campaign_id"] == c["id"] }.map { it.s("email").lowercase() }.toMutableSet()
        var (added, dupes) = 0 to 0
        for (line in text.lines()) {
            val e = Regex("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+").find(line)?.value ?: continue
            if (!seen.add(e.lowercase())) { dupes++; continue }
            add("prospects", "campaign_id" to c["id"], "name" to line.substringBefore(e).trim(' ', '<', ',', '"').ifEmpty { e.substringBefore('@') },
                "email" to e, "company" to line.substringAfter(e).trim(' ', '>', ',')).status("new")
            added++
        }
        return mapOf("added" to added, "dupes" to dupes)
    }

    /** Writes one outgoing draft per prospect from the campaign's offer and its product. */
    private fun Data.draft(c: Row, ps: List<Row>): Any {
        val p = product(c) ?: fail(400, "campaign has no product")
        val errors = ArrayList<String>()
        val n = ps.count { x ->
            val first = x.s("name").substringBefore(' ').ifEmpty { "there" }
            if (x.s("email").isEmpty()) false.also { errors += "${x["name"]}: no e-mail address" } else true.also {
                add("outmsgs", "prospect_id" to x["id"], "direction" to "out", "subject" to "${p["name"]} for ${x.s("company").ifEmpty { first }}",
                    "body" to "Hi $first,\n\n${p["tagline"]}. ${c["offer"]}\n\nIt comes with ${p.strs("features").firstOrNull() ?: p["description"]}.\n\nWorth a short call?",
                    "intent" to "", "sent_at" to null)
                x.status("drafted")
            }
        }
        return mapOf("drafted" to n, "errors" to errors)
    }

    /** Adds [limit] candidates from the ICP (and [query]) words; fit = share matched; below 6 is "lost". */
    private fun Data.source(c: Row, limit: Int, query: String): Any {
        val w = words("$query ${c.s("icp")}").ifEmpty { fail(400, "campaign has no ICP to source from") }
        var kept = 0
        // Candidates are invented from the ICP words, with addresses under the reserved .example
        // domain, instead of being found through an enrich account.
        repeat(limit) { i ->
            val ctx = w.drop(i % w.size)
            val fit = 1 + 9 * ctx.size / w.size
            val (first, org) = listOf("Alex", "Sam", "Jo", "Kai", "Lee")[i % 5] to ctx[0].replaceFirstChar { it.uppercase() }
            add("prospects", "campaign_id" to c["id"], "name" to "$first $org", "email" to "${first.lowercase()}@${ctx[0]}${rows("prospects").size}.example",
                "company" to "$org Group", "context" to "works on " + ctx.joinToString(", "), "fit_score" to fit,
                "fit_note" to "matches ${ctx.size} of ${w.size} ICP terms").status(if (fit >= 6) "new" else "lost")
            if (fit >= 6) kept++
        }
        return mapOf("added" to limit, "kept" to kept, "errors" to emptyList<String>())
    }

    /** Stores an incoming reply with the intent its words give and a one-line summary. */
    private fun Data.reply(p: Row, text: String): Any {
        val intent = INTENTS.firstOrNull { (_, ws) -> ws.any { it in text.lowercase() } }?.first ?: "other"
        val summary = "${p.s("name").ifEmpty { "prospect" }}: " + text.trim().split(Regex("(?<=[.!?])\\s")).first().take(80)
        add("outmsgs", "prospect_id" to p["id"], "direction" to "in", "subject" to "Re: " + (thread(p["id"]).lastOrNull { it["direction"] == "out" }?.s("subject") ?: ""),
            "body" to text, "intent" to intent, "sent_at" to now())
        p.status("replied")
        return mapOf("intent" to intent, "summary" to summary)
    }

    /** Three variants of [kind] from the product's fields, each led by another feature. */
    private fun studio(p: Row, kind: String): List<String> {
        val f = p.strs("features").ifEmpty { listOf(p.s("description")) }
        val (n, tag) = p.s("name") to p.s("tagline")
        return (0 until 3).map { i ->
            val (ft, hook) = f[i % f.size] to listOf("Quick idea", "A question", "Time back")[i]
            when (kind) {
                "cold_email" -> "Subject: $hook for {company}\n\nHi {first_name},\n\n$tag. With $n you get $ft.\n\n${p.s("pricing")}. Worth a 15-minute call?"
                "linkedin_post" -> "$hook: $tag.\n\n$n brings $ft.\n\n${p.s("url")}"
                "explainer_script" -> "Scene 1: ${p.s("description")}\nScene 2: meet $n. $tag.\nScene 3: $ft.\nScene 4: ${p.s("pricing")}, at ${p.s("url")}"
                else -> fail(400, "unknown kind $kind")
            }
        }
    }

    /**
     * Scores the owner's last line (1, +3 naming the product, +2 a question, +2 a feature or price,
     * +2 for 40-400 characters) and answers as the prospect: a matching FAQ's answer, then the next
     * objection (or a booking at 8+). No owner line yet: the opening objection and no score.
     */
    private fun Data.dojo(p: Row, history: List<M>): Any {
        val objections = playbook.strs("objections") + p.list("faqs").map { it.s("q") }
        val said = history.filter { it["role"] == "owner" }.map { it.s("text") }
        val opening = objections.firstOrNull() ?: "Why should I care?"
        if (said.isEmpty()) return mapOf("prospect" to "${p["name"]}? $opening", "note" to "")
        val (line, low) = said.last() to said.last().lowercase()
        val rules = listOf(
            Triple(3, "name the product", p.s("name").lowercase() in low),
            Triple(2, "ask a question", '?' in line),
            Triple(2, "mention a feature or the price", '$' in line || "price" in low || p.strs("features").any { f -> words(f).any { it in low } }),
            Triple(2, "keep it 40-400 characters", line.length in 40..400),
        )
        val score = 1 + rules.sumOf { if (it.third) it.first else 0 }
        val missing = rules.filter { !it.third }.joinToString("; ") { it.second }
        val faq = p.list("faqs").maxByOrNull { f -> words(f.s("q")).count { it in low } }?.takeIf { f -> words(f.s("q")).any { it in low } }
        val answer = if (score >= 8) "OK, that makes sense. How do I book a call?"
            else (faq?.let { "I see, ${it["a"]}. " } ?: "") + objections.getOrElse(said.size % objections.size.coerceAtLeast(1)) { opening }
        return mapOf("score" to score, "note" to if (missing.isEmpty()) "strong line" else "next time: $missing", "prospect" to answer)
    }
}

/** Runs the stand-in alone: prints its base address and stays up (port: first argument, else free). */
fun main(args: Array<String>) = println(Backend(args.firstOrNull()?.toInt() ?: 0).base)
