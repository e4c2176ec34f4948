package com.live.livetvfree.tv.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

/**
 * The second worker the app's worker factory knows. It is built from the context and parameters
 * alone and nothing in the app enqueues it, so it has no work of its own and finishes at once.
 */
class CategorySynchronizer(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result = Result.success()
}
