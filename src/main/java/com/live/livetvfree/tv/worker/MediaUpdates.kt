package com.live.livetvfree.tv.worker

import android.net.Uri
import app.vod.model.SeriesListResponse
import app.vod2.VodItem
import com.cyleto.data.db.SharedDatabase
import media.MediaCollection
import media.MediaMetadata
import results.ApiResult

// Program types and the poster aspect ratio of the TV provider's program columns.
private const val PROGRAM_TYPE_MOVIE = 0
private const val PROGRAM_TYPE_TV_SERIES = 1
private const val ASPECT_RATIO_MOVIE_POSTER = 5

// MediaMetadata derives the searchable title from the title.
private const val NORMALIZE_TITLE = 8

/**
 * Replaces the movies collection with the movies listed at the stored movie-list address, read
 * page by page as the movie screens read it.
 */
suspend fun updateMovies(worker: MediaSynchronizer, url: String, database: SharedDatabase) {
    val movies = readPages(url) { page ->
        success(worker.moviesUseCase.movieListUseCase.repository.getMovies(page)).let { it.content to it.next }
    }
    updateCollection(MediaSynchronizer.MOVIES_COLLECTION, PROGRAM_TYPE_MOVIE, movies, { it.url }, database)
}

/**
 * Replaces the series collection with the series listed at the stored series-list address; a
 * series' link is its seasons address.
 */
suspend fun updateSeries(worker: MediaSynchronizer, url: String, database: SharedDatabase) {
    val series = readPages(url) { page ->
        @Suppress("UNCHECKED_CAST")
        success(worker.seriesUseCase.getSeriesListUseCase.dispatch(page) as ApiResult<SeriesListResponse>)
            .let { it.content to it.next }
    }
    updateCollection(MediaSynchronizer.SERIES_COLLECTION, PROGRAM_TYPE_TV_SERIES, series, { it.season }, database)
}

/** The items of every page from url on, following each page's next address until it is empty. */
private suspend fun <T> readPages(url: String, read: suspend (String) -> Pair<List<T>, String>): List<T> {
    val items = mutableListOf<T>()
    var page = url
    while (page.isNotEmpty()) {
        val (content, next) = read(page)
        items.addAll(content)
        page = next
    }
    return items
}

/** A failed request ends the sync (the worker fails) and leaves the collection as it was. */
private fun <T> success(result: ApiResult<T>): T = when (result) {
    is ApiResult.ResultSuccess -> result.data ?: throw IllegalStateException("Empty list")
    is ApiResult.ResultError -> throw IllegalStateException(result.message)
}

private fun <T : VodItem> updateCollection(
    collection: MediaCollection, programType: Int, items: List<T>, link: (T) -> String, database: SharedDatabase
) {
    val dao = database.mediaDao()
    val entries = items.filter { it.id.isNotEmpty() }.map { item ->
        val art = item.cover.ifEmpty { item.poster }
        MediaMetadata(
            item.id,
            collection.id,
            item.name,
            null,
            Uri.parse(link(item)),
            item.description.ifEmpty { null },
            if (art.isEmpty()) null else Uri.parse(art),
            ASPECT_RATIO_MOVIE_POSTER,
            programType,
            NORMALIZE_TITLE
        )
    }
    val ids = entries.map { it.contentId }.toSet()
    dao.getMetadataByCollection(collection.id).filter { it.contentId !in ids }.forEach { dao.delete(it) }
    entries.forEach { dao.insert(it) }
}
