package football.livescore.stream.di

import com.squareup.moshi.Json
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

/**
 * The API models name their JSON keys with `@field:Json(name = ...)`, which Moshi's
 * KotlinJsonAdapterFactory does not read (it reads @Json on the property or the constructor
 * parameter). In front of it, this renames those keys to the property names when reading and back
 * when writing.
 */
class FieldJsonNames : JsonAdapter.Factory {
    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        val raw = Types.getRawType(type)
        if (annotations.isNotEmpty() || !raw.isAnnotationPresent(Metadata::class.java)) return null
        val properties = raw.declaredFields.mapNotNull { field -> field.getAnnotation(Json::class.java)?.let { it.name to field.name } }.toMap()
        if (properties.isEmpty()) return null
        val keys = properties.entries.associate { (key, property) -> property to key }
        val delegate = moshi.nextAdapter<Any>(this, type, annotations)
        val values = moshi.adapter(Any::class.java)
        return object : JsonAdapter<Any>() {
            override fun fromJson(reader: JsonReader): Any? =
                delegate.fromJsonValue((reader.readJsonValue() as Map<*, *>?)?.mapKeys { (key, _) -> properties[key] ?: key })

            override fun toJson(writer: JsonWriter, value: Any?) =
                values.toJson(writer, (delegate.toJsonValue(value) as Map<*, *>?)?.mapKeys { (key, _) -> keys[key] ?: key })
        }
    }
}
