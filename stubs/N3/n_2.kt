package N3

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive

/** Stand-in for the obfuscated kotlinx.serialization JsonElementKt. */
object n_2 {
    fun b(primitive: JsonPrimitive): Boolean? = primitive.booleanOrNull
    fun c(primitive: JsonPrimitive): String? = primitive.contentOrNull
    fun f(element: JsonElement) = Items(element.jsonArray)
    fun h(element: JsonElement): JsonPrimitive = element.jsonPrimitive

    /** The obfuscated JsonArray: a is its content. */
    class Items(@JvmField val a: List<JsonElement>)
}
