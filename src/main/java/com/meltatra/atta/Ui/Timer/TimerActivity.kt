/*
 * Runs a timed screen: onCreate starts a TimerCountDown over tickLimit seconds, and updateTimer
 * sets the progress bar's range to the limit and its position to the tick count.
 */
package com.meltatra.atta.Ui.Timer

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import com.meltatra.atta.R

/**
 * A timed screen: a ten-minute countdown in txt_Time, its progress in pb_Time.
 */
class TimerActivity : Activity() {
    var tickCount = 0
    val tickLimit = 600

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_timer)
        // 600 * 1000L = 600000 ms, ten minutes; the Long literal keeps the product a Long.
        TimerCountDown(this, tickLimit * 1000L).start()
    }

    fun updateTimer(tickCount: Int, tickLimit: Int) {
        val progress = findViewById<View>(R.id.pb_Time) as ProgressBar
        progress.max = tickLimit
        progress.progress = tickCount
    }
}
