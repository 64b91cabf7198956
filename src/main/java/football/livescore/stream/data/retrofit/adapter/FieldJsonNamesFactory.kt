package football.livescore.stream.data.retrofit.adapter

import com.squareup.moshi.Json
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

/**
 * The API models name their JSON keys with `@field:Json(name = ...)`, which the reflective
 * [kotlinFactory] does not read (it looks at properties and constructor parameters only). Around
 * its adapter this renames the keys of each object between their JSON and their field names.
 */
class FieldJsonNamesFactory(private val kotlinFactory: JsonAdapter.Factory) : JsonAdapter.Factory {

    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        if (annotations.isNotEmpty()) return null
        val raw = Types.getRawType(type)
        if (raw.isInterface || raw.isEnum || raw.name.startsWith("java") || raw.name.startsWith("kotlin")) return null
        val toField = raw.declaredFields.mapNotNull { f -> f.getAnnotation(Json::class.java)?.let { it.name to f.name } }.toMap()
        if (toField.isEmpty()) return null
        val toJson = toField.entries.associate { (json, field) -> field to json }
        @Suppress("UNCHECKED_CAST")
        val delegate = kotlinFactory.create(type, annotations, moshi) as JsonAdapter<Any>? ?: return null
        return object : JsonAdapter<Any>() {
            override fun fromJson(reader: JsonReader): Any? = delegate.fromJsonValue(rename(reader.readJsonValue(), toField))

            override fun toJson(writer: JsonWriter, value: Any?) {
                writer.jsonValue(rename(delegate.toJsonValue(value), toJson))
            }
        }
    }

    private fun rename(value: Any?, names: Map<String, String>): Any? =
        (value as? Map<*, *>)?.entries?.associate { (key, v) -> (names[key] ?: key) to v } ?: value
}
