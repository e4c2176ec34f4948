/*
 * Sets up the application at process start. It records the version name and builds a WorkManager
 * configuration around the injected worker factory. On leanback devices running API 26 or later it
 * also schedules a unique periodic MediaSynchronizer run. It then initialises PPClient, gives the
 * connectivity observer a ConnectivityManager and subscribes to it. When the observer reports a
 * connection, a form with the device model, API level, mc value, epoch seconds and package name is
 * posted to the current host.
 */
package com.live.livetvfree

import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.Build
import android.util.Log
import androidx.work.Configuration
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import config.AppConstants
import app.di.InjectingApplication
import com.app.egg.PPClient
import com.live.livetvfree.tv.worker.MediaSynchronizer
import connectivity.ConnectivityObserver
import logging.Logger
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import startup.ContextInitializer
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class App : InjectingApplication(), Configuration.Provider {


    @Inject
    lateinit var workerFactory: WorkerFactory

    val networkMonitor = ConnectivityObserver()


    /**
     * Built anew on every read and uses the lateinit workerFactory, so reading it before injection
     * fills that field throws UninitializedPropertyAccessException.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setMinimumLoggingLevel(Log.DEBUG).setWorkerFactory(workerFactory).build()


    override fun onCreate() {
        super.onCreate()
        AppConstants.appVersion = applicationContext.packageManager.getPackageInfo(applicationContext.packageName, 0).versionName
        ContextInitializer(applicationContext)
        if (applicationContext.packageManager.hasSystemFeature(PackageManager.FEATURE_LEANBACK)) {
            val constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
            // The work runs at most once every six hours and only while a network is connected.
            val request = PeriodicWorkRequestBuilder<MediaSynchronizer>(6, TimeUnit.HOURS).setConstraints(constraints).build()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // KEEP leaves an already enqueued MediaSynchronizer work in place, so running this
                // on every start does not reset its schedule.
                WorkManager.getInstance(applicationContext).enqueueUniquePeriodicWork("MediaSynchronizer", ExistingPeriodicWorkPolicy.KEEP, request)
            }
        }
        PPClient.initialize(this.applicationContext)
        // A manager that is already assigned is kept; only a missing one is filled from the system
        // service.
        if (this.networkMonitor.connectivityManager == null) {
            this.networkMonitor.connectivityManager =
                applicationContext.getSystemService(ConnectivityManager::class.java) as ConnectivityManager
        }

        observeConnection(onConnectionAvailable = {
                Logger.log("onCreate: connection available ")
                try {
                    val model = Build.MODEL
                    val api = Build.VERSION.SDK_INT
                    // This changes the process-wide default time zone for all later date handling.
                    // The epoch value below does not depend on it: for example, 1234567 ms becomes
                    // 1234.
                    TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
                    val utcTime = System.currentTimeMillis() / 1000
                    val formBody = FormBody.Builder()
                        .add("model", model)
                        .add("api", api.toString())
                        .add("mc", AppConstants.mc).add(
                            "utc_time", utcTime.toString()
                        )
                        .add("app_package", applicationContext.packageName).build()
                    // Sent asynchronously on a fresh client, with the response or failure going to
                    // ConnectionCallback. Exceptions thrown while building the request are only
                    // logged.
                    OkHttpClient()
                        .newCall(
                            // The report goes to the server in use, which starts as the configured server address.
                            Request.Builder().url(AppConstants.currentHost + "?target=report&mc=" + AppConstants.mc)
                                .post(formBody).build()
                        )
                        .enqueue(ConnectionCallback(this))
                } catch (th: Exception) {
                    Logger.log("onCreate: got an exception")
                }
            }, onLostConnection = { })
    }

    @Throws(Exception::class)
    fun observeConnection(onConnectionAvailable: () -> Unit, onLostConnection: () -> Unit) {
        this.networkMonitor.observe(onConnectionAvailable, onLostConnection)
    }
}
