package vodlist

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the paged series list: the address of its first page.
 */
data class ListArgs(@JvmField val url: String) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ListArgs {
            bundle.classLoader = ListArgs::class.java.classLoader
            val url = bundle.getString("url")
                ?: throw IllegalArgumentException("Argument \"url\" is missing and does not have an android:defaultValue")
            return ListArgs(url)
        }
    }
}
