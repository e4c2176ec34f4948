package artwork

import android.content.Context
import media.MediaMetadata
import java.io.File

/**
 * Artwork files of media entries, kept in the cache folder "artwork" under the entry's content id.
 */
object ArtworkCache {
    private fun folder(context: Context) = File(context.cacheDir, "artwork")

    /** Deletes the entry's artwork file, if any. */
    fun delete(context: Context, entry: MediaMetadata) {
        File(folder(context), entry.contentId).delete()
    }

    /** Removes the artwork folder once no entry has artwork left in it. */
    fun clear(context: Context, entry: MediaMetadata) {
        val folder = folder(context)
        if (folder.list()?.isEmpty() == true) {
            folder.delete()
        }
    }
}
