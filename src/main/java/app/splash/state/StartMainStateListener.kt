/*
 * Drives the splash screen from the main view model's state. Failure, Idle and Success navigate
 * away. Loading, UpdateAvailable and Empty change the binding's button, progress and text views.
 * UpdateAvailable also starts an apk download through fragment_download, whose progress,
 * completion and error listeners each receive the fragment. Success writes device details into
 * HeartbeatConfig and then enqueues a unique periodic HeartbeatWorker.
 */
package app.splash.state

import android.os.Build
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequestBuilder
import com.live.livetvfree.R
import com.live.livetvfree.tv.splash.SplashFragment
import com.live.livetvfree.tv.worker.MediaSynchronizer
import com.cyleto.heartbeat.worker.HeartbeatWorker
import config.AppConstants
import heartbeat.HeartbeatConfig
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.WorkManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import logging.Logger
import app.main.ResponseState
import app.splash.state.InstallUpdateLambda as UpdateCompleteListener
import app.splash.state.DownloadErrorLambda as UpdateErrorListener
import app.splash.state.ProgressLambda as UpdateProgressListener
import java.util.concurrent.TimeUnit

suspend fun SplashFragment.startMainStateListener() {
    // collectLatest cancels the handling of a state still in progress when a newer state arrives.
    mainViewModel.stateFlow.collectLatest { state ->
        when (state.responseState) {

            is ResponseState.Failure -> {
                findNavController()
                    .navigate(ActionOnlyNavDirections(R.id.action_splashFragment_to_failureFragment))
            }

            is ResponseState.Idle -> {
                // The MediaSynchronizer work is only enqueued on API 26 and above; on older
                // devices the Idle path just waits and navigates.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    WorkManager
                        .getInstance(requireContext())
                        .enqueue(
                            OneTimeWorkRequest.Builder(MediaSynchronizer::class.java)
                                .build()
                        )
                }
                // The delay can be cancelled, so if another state arrives within 1000 ms the
                // account navigation below never runs.
                delay(1000)
                val action = ActionOnlyNavDirections(R.id.action_global_accountFragment)
                val nav = findNavController()
                // Pops the current back stack entry before navigating, so it is not left beneath
                // the destination.
                nav.popBackStack()
                nav.navigate(action)
            }
            is ResponseState.Initial -> {}

            is ResponseState.Loading -> {
                binding.apply {
                    button.isGone = true
                    progress.apply {
                        isVisible = true
                    }
                    text.apply {
                        isVisible = true
                    }
                    text.text = requireContext().getText(R.string.loading_data)
                }
            }

            is ResponseState.Success -> {
                val action =
                    ActionOnlyNavDirections(R.id.action_global_liveV2Fragment)

                findNavController().apply {
                    // Same pop-then-navigate order as the Idle case.
                    popBackStack()
                    navigate(action)
                }

                // Schedule the periodic heartbeat with the current device details
                val context = requireContext()
                val model = AppConstants.model
                val heartbeatUrl = AppConstants.heartbeatUrl
                val macAddress = AppConstants.macAddress
                // The values are copied into HeartbeatConfig before the periodic work is enqueued.
                HeartbeatConfig.model = model
                HeartbeatConfig.macAddress = macAddress
                HeartbeatConfig.heartbeatUrl = heartbeatUrl
                val constraints = Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
                // The request repeats every 20 minutes and runs only while a network connection is
                // available.
                val volleyWorkRequest =
                    PeriodicWorkRequestBuilder<HeartbeatWorker>(20, TimeUnit.MINUTES)
                        .setConstraints(constraints)
                        .build()
                val workManager = WorkManager.getInstance(context)
                // With KEEP, if unique work named "HeartbeatWorker" already exists it stays as it
                // is and this request is dropped, so repeated Success states neither stack
                // schedules nor restart the period.
                workManager.enqueueUniquePeriodicWork("HeartbeatWorker", ExistingPeriodicWorkPolicy.KEEP, volleyWorkRequest)
                Logger.log("Heartbeat : heart beat CREATED in app")
            }

            is ResponseState.UpdateAvailable -> {
                binding.apply {
                    button.isGone = true
                    progress.apply {
                        isVisible = true
                        // Switches the bar to determinate mode starting at 0, in place of the
                        // spinning style used while loading.
                        isIndeterminate = false
                        invalidate()
                        this.progress = 0
                    }
                    text.apply {
                        isVisible = true
                    }
                    text.text = requireContext().getText(R.string.downloading_update)
                }
                state.mainResponse.apply {
                    // A null link becomes an empty string, and a null version becomes "version".
                    val file = updateLink ?: ""
                    val fileName = lastVersion ?: "version"
                    fragment_download(file, fileName)

                }
            }

            is ResponseState.Empty -> {
                // The storage permissions are requested as soon as this state arrives; the button
                // below requests the same array again.
                permissionLauncher.launch(
                    arrayOf(
                        "android.permission.READ_EXTERNAL_STORAGE",
                        "android.permission.WRITE_EXTERNAL_STORAGE"
                    )
                )
                binding.apply {
                    progress.isGone = true
                    text.apply {
                        isVisible = true
                        text = requireContext().getText(R.string.enable_permission)
                    }
                    button.apply {
                        isVisible = true
                        text = requireContext().getText(R.string.enable)

                        // Focuses the button so it is the selected view.
                        requestFocus()
                    }

                    // Each Empty state sets a new click listener, which replaces the previous one.
                    binding.button.setOnClickListener {
                        permissionLauncher.launch(
                            arrayOf(
                                "android.permission.READ_EXTERNAL_STORAGE",
                                "android.permission.WRITE_EXTERNAL_STORAGE"
                            )
                        )
                    }
                }
            }

            is ResponseState.Retrying -> {}
        }
    }
}

// Downloads the update apk; the file name is built from the package name and the version
private fun SplashFragment.fragment_download(
    file: String,
    fileName: String
) {
    // Every underscore in the template becomes a dot, including any in the package name or
    // version. For example, package com.example.app with version 2.1 gives
    // "_com.example.app_2.1_.apk", which becomes ".com.example.app.2.1..apk".
    downloader.download(
        requireContext(),
        "_${requireContext().packageName}_${fileName}_.apk".replace("_", "."),
        file,
        UpdateProgressListener(this),
        UpdateCompleteListener(this),
        UpdateErrorListener(this),
        10000,
        10000,
        1024
    )
}
