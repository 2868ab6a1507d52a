package common

import com.meltatra.atta.Data.model.response.SessionResponseModel
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.POST

/**
 * Builds the backend's service over [callFactory] and keeps it for the presenters. The system
 * property `api.base.url`, where set, takes the place of [baseUrl].
 */
class ApiClient(baseUrl: String, callFactory: CallFactory) {
    init {
        service = Retrofit.Builder()
            .baseUrl(System.getProperty("api.base.url") ?: baseUrl)
            .callFactory(callFactory)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(Service::class.java)
    }

    interface Service {
        @POST("session")
        fun newSession(): Call<SessionResponseModel>
    }

    companion object {
        lateinit var service: Service
    }
}
