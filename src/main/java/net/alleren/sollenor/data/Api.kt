/*
 * Wraps a JSON-over-HTTP backend in suspend functions. Each public method builds a request body,
 * passes it to the private call helper, and decodes the returned JSON object into model types or
 * into pairs and triples of plain values. call runs on the IO dispatcher and reads the shared
 * token and baseUrl on every request. session returns the session string without assigning it to
 * token, so the caller sets token before the authorized calls. Non-2xx statuses and unparsable
 * bodies raise ApiException, while a required field missing from a successful reply fails its null
 * assertion.
 */
package net.alleren.sollenor.data

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.int
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.util.concurrent.TimeUnit

object Api {
    /**
     * When non-null, it goes out as a Bearer Authorization header on every request. When null, no
     * Authorization header is sent.
     */
    var token: String? = null

    /** Base address of the backend; -Dsollenor.backend points the app at another server. */
    var baseUrl: String = System.getProperty("sollenor.backend") ?: "https://backend.example/api"

    /**
     * ignoreUnknownKeys lets the model serializers decode replies that carry fields the classes do
     * not declare, instead of throwing.
     */
    private val json = Json { ignoreUnknownKeys = true }
    /**
     * One client is shared by all calls. The read timeout limits how long a call waits for
     * response bytes, not the whole exchange.
     */
    private val http = OkHttpClient.Builder()
        .readTimeout(90, TimeUnit.SECONDS)
        .writeTimeout(15, TimeUnit.SECONDS)
        .build()
    private val JSON_MT = "application/json".toMediaType()

    /**
     * Runs the blocking OkHttp execute on Dispatchers.IO, so callers may use it from main-thread
     * coroutines. GET and DELETE send no body. Every other method sends a JSON body, or "{}" when
     * body is null, because OkHttp rejects POST and PUT without one.
     */
    private suspend fun call(method: String, path: String, body: JsonObject? = null): JsonObject =
        withContext(Dispatchers.IO) {
            // Plain concatenation: path must start with "/" and baseUrl must not end with one. For
            // example, base ".../api" plus "/dashboard" gives ".../api/dashboard".
            val url = "$baseUrl$path"
            val req = Request.Builder().url(url).apply {
                header("User-Agent", "PitchPilot/0.1.0 (Android; okhttp)")
                token?.let { header("Authorization", "Bearer $it") }
                when (method) {
                    "GET" -> get()
                    "DELETE" -> delete()
                    else -> method(method, (body?.toString() ?: "{}").toRequestBody(JSON_MT))
                }
            }.build()
            // use closes the response even when parsing or the error branch throws.
            http.newCall(req).execute().use { res ->
                val text = res.body?.string() ?: ""
                // Every body, success or not, must parse as a JSON object. An empty body or a
                // top-level array becomes ApiException, worded by status. A 200 with broken JSON
                // reads "bad response from server", and a 502 HTML page reads "server returned
                // 502".
                val obj = try {
                    json.parseToJsonElement(text).jsonObject
                } catch (e: Exception) {
                    throw ApiException(if (res.code in 200..299) "bad response from server" else "server returned ${res.code}")
                }
                if (res.code in 200..299) return@withContext obj
                // Error replies are expected as {"error":{"message":...}}. A 404 with body {}
                // falls back to "something went wrong (404)".
                val msg = obj["error"]?.jsonObject?.get("message")?.jsonPrimitive?.contentOrNull
                    ?: "something went wrong (${res.code})"
                throw ApiException(msg)
            }
        }

    /**
     * Builds the request object and skips null values, which is how the nullable-argument methods
     * send only the fields they were given. body("a" to 1, "b" to null) gives {"a":1}. Lists
     * become string arrays through toString. Types not listed, such as Long or Double, are dropped
     * silently.
     */
    private fun body(vararg pairs: Pair<String, Any?>): JsonObject = JsonObject(buildMap {
        for ((k, v) in pairs) when (v) {
            null -> {}
            is String -> put(k, JsonPrimitive(v))
            is Int -> put(k, JsonPrimitive(v))
            is Boolean -> put(k, JsonPrimitive(v))
            is JsonElement -> put(k, v)
            is List<*> -> put(k, JsonArray(v.map { JsonPrimitive(it.toString()) }))
            else -> {}
        }
    })

    /**
     * Exchanges an identity token for a session string and user. A reply without "user" or
     * "session" throws. A missing email or name becomes "".
     */
    suspend fun session(idToken: String, device: String = "android"): Pair<String, SessionUser> {
        val r = call("POST", "/auth/session", body("id_token" to idToken, "device" to device))
        val userObj = r["user"]!!.jsonObject
        return r["session"]!!.jsonPrimitive.content to SessionUser(
            userObj["email"]?.jsonPrimitive?.contentOrNull ?: "",
            userObj["name"]?.jsonPrimitive?.contentOrNull ?: ""
        )
    }

    suspend fun logout() = call("POST", "/auth/logout")

    /**
     * The dashboard model is decoded from the whole top-level reply, not from a nested key.
     */
    suspend fun dashboard() = json.decodeFromJsonElement(Dash.serializer(), call("GET", "/dashboard"))

    suspend fun products(): List<Product> =
        call("GET", "/products")["products"]!!.jsonArray.map { json.decodeFromJsonElement(Product.serializer(), it) }

    suspend fun saveProduct(p: Product) = call("PUT", "/products/${p.id}", body(
        "name" to p.name, "tagline" to p.tagline, "description" to p.description,
        "pricing" to p.pricing, "url" to p.url, "features" to p.features, "faqs" to p.faqs,
        "playbook" to p.playbook, "accent" to p.accent, "status" to p.status
    ))

    suspend fun reseedProducts() = call("POST", "/products/reseed")

    suspend fun campaigns(): List<Campaign> =
        call("GET", "/campaigns")["campaigns"]!!.jsonArray.map { json.decodeFromJsonElement(Campaign.serializer(), it) }

    suspend fun campaign(id: Int): Campaign =
        json.decodeFromJsonElement(Campaign.serializer(), call("GET", "/campaigns/$id")["campaign"]!!)

    /**
     * Default arguments are non-null, so they are always sent explicitly. The new campaign's id is
     * read from "id", and int throws if that value is not an integer.
     */
    suspend fun addCampaign(productId: Int, name: String, icp: String, offer: String, bookingUrl: String = "", autoHandoff: Boolean = false, autopilot: Boolean = false, dailyCap: Int = 10): Int =
        call("POST", "/campaigns", body("product_id" to productId, "name" to name, "icp" to icp, "offer" to offer, "booking_url" to bookingUrl, "auto_handoff" to autoHandoff, "autopilot" to autopilot, "daily_cap" to dailyCap))["id"]!!.jsonPrimitive.int

    /**
     * Every argument defaults to null, and body omits nulls, so this is a partial update.
     * updateCampaign(5, status = "paused") sends only {"status":"paused"}.
     */
    suspend fun updateCampaign(id: Int, name: String? = null, icp: String? = null, offer: String? = null, bookingUrl: String? = null, autoHandoff: Boolean? = null, autopilot: Boolean? = null, dailyCap: Int? = null, status: String? = null) =
        call("PUT", "/campaigns/$id", body("name" to name, "icp" to icp, "offer" to offer, "booking_url" to bookingUrl, "auto_handoff" to autoHandoff, "autopilot" to autopilot, "daily_cap" to dailyCap, "status" to status))

    /**
     * Returns (added, dupes). Either count falls back to 0 when absent or not an integer.
     */
    suspend fun addProspects(campaignId: Int, text: String): Pair<Int, Int> {
        val r = call("POST", "/campaigns/$campaignId/prospects", body("text" to text))
        return (r["added"]?.jsonPrimitive?.intOrNull ?: 0) to (r["dupes"]?.jsonPrimitive?.intOrNull ?: 0)
    }

    suspend fun prospect(id: Int): Prospect =
        json.decodeFromJsonElement(Prospect.serializer(), call("GET", "/prospects/$id")["prospect"]!!)
    suspend fun prospectStatus(id: Int, status: String) =
        call("POST", "/prospects/$id/status", body("status" to status))
    suspend fun deleteProspect(id: Int) = call("DELETE", "/prospects/$id")
    suspend fun generate(productId: Int, kind: String): List<String> =
        call("POST", "/studio/generate", body("product_id" to productId, "kind" to kind))["variants"]!!.jsonArray.map { it.jsonPrimitive.content }

    /**
     * Both return the raw reply object for the caller to inspect. sourceCampaign still sends an
     * empty query as "" because body drops only nulls.
     */
    suspend fun draftCampaign(id: Int, limit: Int = 10): JsonObject =
        call("POST", "/campaigns/$id/draft", body("limit" to limit))
    suspend fun sourceCampaign(id: Int, limit: Int = 5, query: String = ""): JsonObject =
        call("POST", "/campaigns/$id/source", body("limit" to limit, "query" to query))

    // keys
    suspend fun keys(): Pair<List<KeyEntry>, String> {
        val r = call("GET", "/keys")
        // Returns the key list with the default provider name, or "" when the reply has none.
        return r["keys"]!!.jsonArray.map { json.decodeFromJsonElement(KeyEntry.serializer(), it) } to
               (r["default"]?.jsonPrimitive?.contentOrNull ?: "")
    }
    suspend fun providers(): List<Provider> =
        call("GET", "/providers")["providers"]!!.jsonArray.map { json.decodeFromJsonElement(Provider.serializer(), it) }
    suspend fun addKey(provider: String, apiKey: String, model: String, endpoint: String = ""): String =
        call("POST", "/keys", body("provider" to provider, "api_key" to apiKey, "model" to model, "endpoint" to endpoint))["masked"]!!.jsonPrimitive.content
    suspend fun deleteKey(provider: String) = call("DELETE", "/keys/$provider")
    suspend fun setDefaultKey(provider: String) = call("POST", "/keys/default", body("provider" to provider))

    suspend fun testKey(provider: String): Pair<Boolean, String> {
        val r = call("POST", "/keys/test", body("provider" to provider))
        // ok is true only for a literal boolean true. A missing "ok" or a string "true" counts as
        // failure.
        val ok = r["ok"]?.jsonPrimitive?.booleanOrNull == true
        // With latency_ms 420 and model "m1", the message reads "ok · 420ms · m1".
        val msg = if (ok) "ok · ${r["latency_ms"]?.jsonPrimitive?.contentOrNull}ms · ${r["model"]?.jsonPrimitive?.contentOrNull}"
                  else r["error"]?.jsonPrimitive?.contentOrNull ?: "test failed"
        return ok to msg
    }

    // settings
    suspend fun saveSettings(bookingUrl: String? = null, notifyEmail: String? = null) =
        call("PUT", "/settings", body("booking_url" to bookingUrl, "notify_email" to notifyEmail))

    // playbook
    suspend fun playbook(): Playbook =
        json.decodeFromJsonElement(Playbook.serializer(), call("GET", "/playbook")["playbook"]!!)
    suspend fun savePlaybook(pb: Playbook) = call("PUT", "/playbook", body(
        "system_prompt" to pb.system_prompt, "voice" to pb.voice, "objections" to pb.objections))

    // leads + campaign send
    suspend fun leads(): List<Lead> =
        call("GET", "/leads")["leads"]!!.jsonArray.map { json.decodeFromJsonElement(Lead.serializer(), it) }
    suspend fun sendCampaign(id: Int, limit: Int = 10) =
        call("POST", "/campaigns/$id/send", body("limit" to limit))

    // conversations — returns messages + the lead card
    suspend fun conversations(): List<Conv> =
        call("GET", "/conversations")["conversations"]!!.jsonArray.map { json.decodeFromJsonElement(Conv.serializer(), it) }
    /**
     * Decodes the conversation header, its messages and the linked lead from a single reply.
     */
    suspend fun conversation(id: Int): Triple<Conv, List<Msg>, Lead?> {
        val r = call("GET", "/conversations/$id")
        val conv = json.decodeFromJsonElement(Conv.serializer(), r["conversation"]!!)
        val msgs = r["messages"]!!.jsonArray.map { json.decodeFromJsonElement(Msg.serializer(), it) }
        // The nullable serializer maps a JSON null lead to null. An absent key also yields null
        // through the safe call.
        val lead = r["lead"]?.let { json.decodeFromJsonElement(Lead.serializer().nullable, it) }
        return Triple(conv, msgs, lead)
    }

    // email sender accounts: list / add / test / delete
    suspend fun emailMeta(): EmailMeta = json.decodeFromJsonElement(EmailMeta.serializer(), call("GET", "/email/accounts"))
    /**
     * Only fromEmail is required. Every unused credential field is sent as an empty string, not
     * omitted, since body skips only nulls.
     */
    suspend fun addEmailAccount(
        provider: String, apiKey: String = "", password: String = "", host: String = "", username: String = "",
        fromEmail: String, fromName: String = "", replyTo: String = ""
    ) = call("POST", "/email/accounts", body(
        "provider" to provider, "api_key" to apiKey, "password" to password, "host" to host, "username" to username,
        "from_email" to fromEmail, "from_name" to fromName, "reply_to" to replyTo))
    suspend fun delEmailAccount(id: String) = call("DELETE", "/email/accounts/$id")
    /**
     * With the default argument, the request still carries "to":"".
     */
    suspend fun testEmail(email: String = "") = call("POST", "/email/test", body("to" to email))

    // lead enrichment accounts: list / add / test / delete
    suspend fun enrichMeta(): EnrichMeta = json.decodeFromJsonElement(EnrichMeta.serializer(), call("GET", "/enrich/accounts"))
    suspend fun addEnrich(provider: String, apiKey: String) =
        call("POST", "/enrich/accounts", body("provider" to provider, "api_key" to apiKey))
    suspend fun delEnrich(id: String) = call("DELETE", "/enrich/accounts/$id")
    suspend fun testEnrich(provider: String) = call("POST", "/enrich/test", body("provider" to provider))

    // dojo — the caller keeps the history and sends it with every turn
    suspend fun dojoTurn(productId: Int, history: List<Pair<String, String>>): Triple<Int?, String, String> {
        // Each (who, said) pair becomes {"role":who,"text":said}, in list order. For example,
        // ("user","hi") becomes {"role":"user","text":"hi"}.
        val hist = JsonArray(history.map { (who, said) -> buildJsonObject {
            put("role", JsonPrimitive(who)); put("text", JsonPrimitive(said)) } })
        val r = call("POST", "/dojo/turn", body("product_id" to productId, "history" to hist))
        // score is null when the reply lacks it or it is not an integer. note and prospect default
        // to "".
        return Triple(r["score"]?.jsonPrimitive?.intOrNull, r["note"]?.jsonPrimitive?.contentOrNull ?: "",
            r["prospect"]?.jsonPrimitive?.contentOrNull ?: "")
    }

    // prospect reply: returns its intent and summary
    suspend fun prospectReply(id: Int, text: String): Pair<String, String> {
        // Returns (intent, summary), each "" when missing.
        val r = call("POST", "/prospects/$id/reply", body("text" to text))
        return (r["intent"]?.jsonPrimitive?.contentOrNull ?: "") to (r["summary"]?.jsonPrimitive?.contentOrNull ?: "")
    }

    // account export / deletion
    suspend fun exportAccount() = call("GET", "/account/export")
    /**
     * Sent as POST with no arguments, so call supplies the "{}" body.
     */
    suspend fun deleteAccount() = call("POST", "/account/delete")

    /**
     * Collapses every failure (network error, timeout, non-2xx status, unparsable body) into false
     * rather than throwing. A reachable server whose "ok" is not true also yields false.
     */
    suspend fun health(): Boolean =
        try { call("GET", "/health").let { it["ok"]?.jsonPrimitive?.booleanOrNull == true } } catch (_: Exception) { false }
}
