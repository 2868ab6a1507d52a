package com.meltatra.atta

import android.app.Application
import o.rR

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        rR.init(this)
    }
}
