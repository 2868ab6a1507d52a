package o

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson

/**
 * The key-value store over the app's SharedPreferences; each value is kept as JSON through Gson.
 */
object rR {
    private lateinit var preferences: SharedPreferences

    /** Called once by the app's Application class. */
    @JvmStatic
    fun init(context: Context) {
        preferences = context.getSharedPreferences("atta", Context.MODE_PRIVATE)
    }

    /** The value stored under [key], or [default] when there is none. */
    fun <T : Any> read(key: String, default: T): T {
        val json = preferences.getString(key, null) ?: return default
        return Gson().fromJson(json, default.javaClass)
    }

    /** Stores [value] under [key]. */
    fun IconCompatParcelizer(key: String, value: Any) {
        preferences.edit().putString(key, Gson().toJson(value)).apply()
    }

    /** Removes the value stored under [key]. */
    fun read(key: String) {
        preferences.edit().remove(key).apply()
    }
}
