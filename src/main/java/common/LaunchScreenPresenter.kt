/*
 * A screen must be attached before start, because start's callbacks read the lateinit screen.
 * Start keeps the pending Call so that stop can cancel it.
 */
package common

import com.google.gson.Gson
import com.meltatra.atta.Data.local.HawkPreferences
import com.meltatra.atta.Data.model.response.ErrorResponseModel
import com.meltatra.atta.Data.model.response.SessionResponseModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Asks the backend for a new session: on success the id is stored and the screen goes on, on
 * failure the screen shows the error. Stopping cancels a pending request.
 */
class LaunchScreenPresenter private constructor() : LaunchScreenContract.Presenter {
    private lateinit var screen: LaunchScreenContract.Screen
    private var call: Call<SessionResponseModel>? = null

    override fun attachScreen(screen: BaseContract.Screen) {
        // Attaching a screen that isn't a LaunchScreenContract.Screen throws ClassCastException
        // here.
        this.screen = screen as LaunchScreenContract.Screen
    }

    override fun start() {
        val request = ApiClient.service.newSession()
        // Only the latest start's call is kept, so stop cancels that one.
        call = request
        request.enqueue(object : Callback<SessionResponseModel> {
            override fun onResponse(call: Call<SessionResponseModel>, response: Response<SessionResponseModel>) {
                val body = response.body()
                // Retrofit leaves the body null for a non-2xx answer, so this branch handles
                // success.
                if (body != null) {
                    HawkPreferences.getInstance().session = body.id
                    screen.goToNextScreen()
                } else {
                    // The error body is read as an ErrorResponseModel and its main message header
                    // is shown; an absent error body throws on the !!.
                    val error = Gson().fromJson(response.errorBody()!!.string(), ErrorResponseModel::class.java)
                    screen.showError(error.mainMessage.header)
                }
            }

            override fun onFailure(call: Call<SessionResponseModel>, t: Throwable) {
                // A cancel from stop also arrives here; skipping it keeps a paused screen from
                // showing an error.
                if (!call.isCanceled) {
                    screen.showError(t.message ?: t.toString())
                }
            }
        })
    }

    override fun stop() {
        call?.cancel()
    }

    companion object {
        /**
         * The constructor is private, so instances come only from here.
         */
        fun newInstance() = LaunchScreenPresenter()
    }
}
