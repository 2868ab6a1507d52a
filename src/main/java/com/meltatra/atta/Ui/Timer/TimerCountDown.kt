package com.meltatra.atta.Ui.Timer

import android.os.CountDownTimer
import android.view.View
import android.widget.TextView
import com.meltatra.atta.R

// The countdown always runs for ten minutes; the duration argument is not used.
class TimerCountDown internal constructor(
    private val activity: TimerActivity,
    duration: Long
) : CountDownTimer(600000L, 1000L) {

    override fun onTick(millisUntilFinished: Long) {

        // This reports the count before it is incremented, so the first tick sees the starting
        // value.
        activity.updateTimer(activity.tickCount, activity.tickLimit)

        ++activity.tickCount

        // Whole seconds rounded up, so the count starts at 10:00: 125,001 ms left shows 02:06.
        val seconds = (millisUntilFinished + 999) / 1000

        val tv = activity.findViewById<View>(R.id.txt_Time) as TextView
        tv.text = String.format("%02d", seconds / 60) + ':' + String.format("%02d", seconds % 60)
    }

    override fun onFinish() {
        val tv = activity.findViewById<View>(R.id.txt_Time) as TextView
        tv.text = "00:00"
        activity.updateTimer(activity.tickCount, activity.tickLimit)
        Const.onTimeout(activity)
    }
}
