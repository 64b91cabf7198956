package app.scores.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

/**
 * The API models name their JSON keys on the backing fields (`@field:Json(name = ...)`), which
 * KotlinJsonAdapterFactory does not read: it looks at constructor parameters and properties only.
 * Added before it, this factory renames such keys to the field names on the way in (and back on
 * the way out), so the Kotlin adapter finds every value under the name it knows.
 */
class FieldJsonNameAdapterFactory : JsonAdapter.Factory {

    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        val rawType = Types.getRawType(type)
        if (annotations.isNotEmpty() || !rawType.isAnnotationPresent(Metadata::class.java)) return null
        val fieldByKey = rawType.declaredFields
            .mapNotNull { field -> field.getAnnotation(Json::class.java)?.let { it.name to field.name } }
            .toMap()
        if (fieldByKey.isEmpty()) return null
        val keyByField = fieldByKey.entries.associate { (key, field) -> field to key }
        val delegate = moshi.nextAdapter<Any>(this, type, annotations)
        return object : JsonAdapter<Any>() {
            override fun fromJson(reader: JsonReader): Any? {
                val json = reader.readJsonValue() as Map<*, *>? ?: return null
                return delegate.fromJsonValue(json.mapKeys { fieldByKey[it.key] ?: it.key })
            }

            override fun toJson(writer: JsonWriter, value: Any?) {
                val json = delegate.toJsonValue(value) as Map<*, *>?
                writer.jsonValue(json?.mapKeys { keyByField[it.key] ?: it.key })
            }
        }
    }
}
