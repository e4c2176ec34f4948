package dao

import media.MediaMetadata

/**
 * Rows of the media collections, keyed by content id. All calls are synchronized, so the worker and
 * the screens may use it from any thread.
 */
class MediaDao {
    private val rows = LinkedHashMap<String, MediaMetadata>()

    @Synchronized
    fun getMetadataByCollection(collectionId: String): List<MediaMetadata> =
        rows.values.filter { it.collectionId == collectionId }

    @Synchronized
    fun insert(entry: MediaMetadata) {
        rows[entry.contentId] = entry
    }

    @Synchronized
    fun delete(entry: MediaMetadata) {
        rows.remove(entry.contentId)
    }
}
