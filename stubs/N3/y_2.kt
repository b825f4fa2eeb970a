package N3

/** Stand-in for the obfuscated JsonObject: the real type. */
typealias y_2 = kotlinx.serialization.json.JsonObject
