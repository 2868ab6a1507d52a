package com.meltatra.atta.Ui.Timer

import android.app.Activity

object Const {
    /** Closes the timed screen when its time is up. */
    fun onTimeout(activity: Activity) {
        activity.finish()
    }
}
