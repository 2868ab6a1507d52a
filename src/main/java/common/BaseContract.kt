package common

interface BaseContract {
    /** The screen side that a presenter is handed. */
    interface Screen

    interface Presenter {
        fun attachScreen(screen: Screen)
    }
}
