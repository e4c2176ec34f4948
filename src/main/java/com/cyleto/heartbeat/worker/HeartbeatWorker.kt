/*
 * Runs as a WorkManager coroutine job whose outcome reflects only the shared access provider's
 * authorization check.
 */
package com.cyleto.heartbeat.worker

import access.AccessProviderHolder
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

class HeartbeatWorker(
    context: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {

    // Succeeds only when a provider is registered and reports authorization.
    override suspend fun doWork(): Result {
        val provider = AccessProviderHolder.provider
        // A missing provider makes the safe call yield null, which fails the comparison, so
        // failure is returned instead of throwing.
        return if (provider?.isAuthorized() == true) {
            Result.success()
        } else {
            Result.failure()
        }
    }
}
