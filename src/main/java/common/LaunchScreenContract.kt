/*
 * Pairs the launch screen's navigation and error display with a presenter it starts and stops.
 */
package common

interface LaunchScreenContract {
    interface Screen : BaseContract.Screen {
        fun goToNextScreen()

        fun showError(message: String)
    }

    interface Presenter : BaseContract.Presenter {
        fun start()

        fun stop()
    }
}
