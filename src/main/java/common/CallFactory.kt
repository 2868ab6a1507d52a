package common

import okhttp3.Call

/** The factory of the app's HTTP calls. */
interface CallFactory : Call.Factory
