package o

import com.google.gson.FieldNamingStrategy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.lang.reflect.Field

/**
 * The JSON mapper: Gson, with field names taken from [lP], [JsonName] or [JsonKey] where one is
 * present (SerializedName still comes first).
 */
class lA {
    fun <T> IconCompatParcelizer(json: String, type: Class<T>): T = gson.fromJson(json, type)

    fun IconCompatParcelizer(value: Any?): String = gson.toJson(value)

    companion object {
        @JvmField
        val gson: Gson = GsonBuilder().setFieldNamingStrategy(object : FieldNamingStrategy {
            override fun translateName(field: Field): String =
                field.getAnnotation(lP::class.java)?.IconCompatParcelizer
                    ?: field.getAnnotation(JsonName::class.java)?.value
                    ?: field.getAnnotation(JsonKey::class.java)?.value
                    ?: field.name

            override fun alternateNames(field: Field): List<String> =
                field.getAnnotation(lP::class.java)?.write?.toList() ?: emptyList()
        }).create()
    }
}
