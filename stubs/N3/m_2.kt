package N3

/** Stand-in for the obfuscated JsonElement: the real type. */
typealias m_2 = kotlinx.serialization.json.JsonElement
