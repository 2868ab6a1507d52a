/*
 * Sets up Hawk's key-value storage when the process starts, before any activity runs.
 */
package com.meltatra.atta

import android.app.Application
import com.orhanobut.hawk.Hawk

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        Hawk.init(this).build()
    }
}
