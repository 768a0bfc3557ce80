/*
 * Application class that prepares app-wide state at startup: a feature flag tied to a Korean
 * device language, one-time default settings from the settings XML, StrictMode logging outside
 * release builds, the BrowserComponents store and a background load of search engines. Coroutines
 * launched here run on the main dispatcher unless told otherwise, all under one Job owned by the
 * application. Configuration changes reach the superclass only while isReady is true.
 */
package com.first.finalwithads.main

import android.app.Application
import android.content.res.Configuration
import android.os.Build
import android.os.StrictMode
import androidx.preference.PreferenceManager
import com.first.finalwithads.BuildConfig
import com.first.finalwithads.R
import app.settings2.BrowserComponents
import app.settings2.FeatureFlags
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class MainApplication : Application() , CoroutineScope {

    var isReady = false
    private var scope: Job = Job()


    lateinit var settingsStore: BrowserComponents
        private set

    override fun onConfigurationChanged(config: Configuration) {
        if (isReady) {
            super.onConfigurationChanged(config)
        }
    }

    override fun onCreate() {
        super.onCreate()
        val locale: String
        val configuration = resources.configuration
        // API 24 added the locales list, and older versions expose only the single locale field.
        locale = if (Build.VERSION.SDK_INT >= 24) {
            configuration.locales.get(0).language
        } else {
            configuration.locale.language
        }
        // Regional variants such as ko-KR still report the language "ko", so they enable the flag
        // too.
        FeatureFlags.enabled = locale == "ko"
        val sharedPrefsName = packageName + "_preferences"

        // Apply the default values of the settings screen only once
        val preferencesName = "_has_set_default_values"
        // The marker lives in its own prefs file named after its key, kept apart from the settings
        // file it guards.
        val prefs = getSharedPreferences(preferencesName, MODE_PRIVATE)
        if (!prefs.getBoolean(preferencesName, false)) {
            val manager = PreferenceManager(this)
            manager.sharedPreferencesName = sharedPrefsName
            manager.sharedPreferencesMode = MODE_PRIVATE

            val resId = R.xml.settings
            // Inflating the XML through a manager bound to the settings file persists each
            // preference's default value that is not stored yet.
            manager.inflateFromResource(this, resId, null)
            prefs.edit().putBoolean(preferencesName, true).apply()
        }

        if (BuildConfig.BUILD_TYPE != "release") {
            val threadPolicy = StrictMode.ThreadPolicy.Builder()
                .detectAll()
            val vmPolicy = StrictMode.VmPolicy.Builder()
                .detectActivityLeaks()
                .detectFileUriExposure()
                .detectLeakedClosableObjects()
                .detectLeakedRegistrationObjects()
                .detectLeakedSqlLiteObjects()
            threadPolicy.penaltyLog()
            vmPolicy.penaltyLog()
            StrictMode.setThreadPolicy(threadPolicy.build())
            StrictMode.setVmPolicy(vmPolicy.build())
        }
        // Must exist before searchEngineManager is read below.
        settingsStore = BrowserComponents(this)

        val searchEngineLazy = settingsStore.searchEngineManager

        // Reading value initializes the lazy manager here on the main thread; only the loading
        // runs on the Default dispatcher.
        val sl = searchEngineLazy.value

        // Load the search engines at startup
        launch(Dispatchers.Default) {
            val deferred = sl.c(this@MainApplication)
            deferred.await()
        }

    }

    /**
     * Cancelling scope would cancel every coroutine launched through this application.
     */
    override val coroutineContext: CoroutineContext
        get() = scope + Dispatchers.Main
}
