/*
 * WorkManager job that syncs stored movie and series metadata with the lists held in the app data
 * store. doWork opens the shared database and passes it to parseVodResult, which handles movies
 * and then series. An empty or missing list deletes that collection's stored entries and their
 * cached artwork. A non-empty list is passed to an update routine on the IO dispatcher.
 */
package com.live.livetvfree.tv.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import artwork.ArtworkCache
import com.cyleto.data.db.SharedDatabase
import dao.MediaDao
import app.datastore.AppDataStore
import dispatchers.AppDispatchers as DispatcherProvider
import kotlinx.coroutines.withContext
import logging.Logger
import media.MediaCollection
import media.MediaMetadata
import movies.MoviesUseCase
import app.series.SeriesUseCase

class MediaSynchronizer(
    val context: Context,
    params: WorkerParameters,
    val moviesUseCase: MoviesUseCase,
    val seriesUseCase: SeriesUseCase,
    val dataStore: AppDataStore,
    val dispatcher: DispatcherProvider
) : CoroutineWorker(context, params) {

    companion object {
        /**
         * Entries are looked up by these fixed ids, so changing an id leaves rows stored under the
         * old id uncleared.
         */
        val MOVIES_COLLECTION = MediaCollection("1234", "Movies collection", null)
        val SERIES_COLLECTION = MediaCollection("4321", "Series collection", null)
    }

    override suspend fun doWork(): Result {
        return try {
            Logger.forTag("MediaSynchronizer").info("Synchronization started")
            val database = SharedDatabase.getInstance(context)
            parseVodResult(database)
            Result.success()
        } catch (ex: Exception) {
            Result.failure()
        }
    }

    suspend fun parseVodResult(database: SharedDatabase) {
        // Null and empty both clear the collection, and the list is read again below, where
        // orEmpty only turns the nullable result into a list.
        if (dataStore.getMovies().isNullOrEmpty()) {
            clearMovies(database)
        } else {
            val vodStream = dataStore.getMovies().orEmpty()
            withContext(dispatcher.io) {
                updateMovies(this@MediaSynchronizer, vodStream, database)
            }
        }
        if (dataStore.getSeries().isNullOrEmpty()) {
            clearSeries(database)
        } else {
            val seriesStream = dataStore.getSeries().orEmpty()
            withContext(dispatcher.io) {
                updateSeries(this@MediaSynchronizer, seriesStream, database)
            }
        }
    }

    fun clearMovies(database: SharedDatabase) {
        database.mediaDao().getMetadataByCollection(MOVIES_COLLECTION.id)
            .forEach { entry -> removeEntry(database.mediaDao(), entry) }
    }

    fun clearSeries(database: SharedDatabase) {
        database.mediaDao().getMetadataByCollection(SERIES_COLLECTION.id)
            .forEach { entry -> removeEntry(database.mediaDao(), entry) }
    }

    fun removeEntry(dao: MediaDao, entry: MediaMetadata) {
        // The row is deleted before its artwork, so an error in ArtworkCache leaves the row gone
        // but the artwork kept.
        dao.delete(entry)
        ArtworkCache.apply {
            delete(context, entry)
            clear(context, entry)
        }
    }
}
