package com.live.livetvfree.tv.worker

import android.net.Uri
import com.cyleto.data.db.SharedDatabase
import media.MediaCollection
import media.MediaMetadata
import org.json.JSONArray

// Program types and the poster aspect ratio of the TV provider's program columns.
private const val PROGRAM_TYPE_MOVIE = 0
private const val PROGRAM_TYPE_TV_SERIES = 1
private const val ASPECT_RATIO_MOVIE_POSTER = 5

// MediaMetadata derives the searchable title from the title.
private const val NORMALIZE_TITLE = 8

/**
 * Replaces the movies collection with the stored movie list, a JSON array of objects with id, name,
 * description, url and cover or poster.
 */
fun updateMovies(worker: MediaSynchronizer, json: String, database: SharedDatabase) {
    updateCollection(MediaSynchronizer.MOVIES_COLLECTION, PROGRAM_TYPE_MOVIE, json, database)
}

/**
 * Replaces the series collection with the stored series list, in the same form as the movies.
 */
fun updateSeries(worker: MediaSynchronizer, json: String, database: SharedDatabase) {
    updateCollection(MediaSynchronizer.SERIES_COLLECTION, PROGRAM_TYPE_TV_SERIES, json, database)
}

private fun updateCollection(collection: MediaCollection, programType: Int, json: String, database: SharedDatabase) {
    val dao = database.mediaDao()
    val items = JSONArray(json)
    val entries = (0 until items.length()).mapNotNull { index ->
        val item = items.optJSONObject(index) ?: return@mapNotNull null
        val id = item.optString("id")
        if (id.isEmpty()) return@mapNotNull null
        val art = item.optString("cover").ifEmpty { item.optString("poster") }
        MediaMetadata(
            id,
            collection.id,
            item.optString("name"),
            null,
            Uri.parse(item.optString("url")),
            item.optString("description").ifEmpty { null },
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
