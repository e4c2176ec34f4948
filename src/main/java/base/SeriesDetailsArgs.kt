package base

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the series details screen: the series it shows, whether Back leaves the screen,
 * and whether to jump to the last watched episode.
 */
data class SeriesDetailsArgs(
    val categoryId: String,
    val backEnabled: Boolean = false,
    val autoSelect: Boolean = false
) : NavArgs {

    /** The series shown, identified by the id the screen was opened with. */
    val seriesInfo: SeriesInfo
        get() = SeriesInfo(categoryId)

    @JvmField
    val contentId: String = categoryId

    data class SeriesInfo(val seriesId: String)

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SeriesDetailsArgs {
            bundle.classLoader = SeriesDetailsArgs::class.java.classLoader
            val categoryId = bundle.getString("categoryId")
                ?: throw IllegalArgumentException("Argument \"categoryId\" is missing and does not have an android:defaultValue")
            return SeriesDetailsArgs(
                categoryId,
                bundle.getBoolean("backEnabled", false),
                bundle.getBoolean("autoSelect", false)
            )
        }
    }
}
