/*
 * Wraps one OkHttpClient whose interceptor copies each given header onto every outgoing request,
 * so it can serve as the CallFactory that Retrofit uses. Builder only gathers headers in insertion
 * order and a flag; it makes no client itself.
 */
package common

import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * The app's HTTP client, over OkHttp: every request carries the given headers.
 */
class HttpClient(headers: Map<String, String>) : CallFactory {
    private val client = OkHttpClient.Builder()
        .addInterceptor { chain ->
            val request = chain.request().newBuilder()
            // header() replaces any value of the same name, so a given header overrides one
            // already on the request.
            headers.forEach { (name, value) -> request.header(name, value) }
            chain.proceed(request.build())
        }
        .build()

    override fun newCall(request: Request): Call = client.newCall(request)

    class Builder {
        @JvmField
        val headers = LinkedHashMap<String, String>()

        @JvmField
        var enabled = false

        fun addHeader(name: String, value: String): Builder {
            headers[name] = value
            return this
        }
    }
}
