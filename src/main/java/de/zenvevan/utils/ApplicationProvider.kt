/*
 * Keeps the running Application, so code without a Context can still get the application context.
 */
package de.zenvevan.utils

import android.app.Application
import android.content.Context

class ApplicationProvider : Application() {
    override fun onCreate() {
        super.onCreate()
        application = this
    }

    companion object {
        private lateinit var application: Application

        /**
         * Works only after onCreate has run; before that, reading the lateinit field throws.
         */
        fun context(): Context = application.applicationContext
    }
}
