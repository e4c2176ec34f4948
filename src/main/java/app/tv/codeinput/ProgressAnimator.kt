/*
 * Fills the skipper dialog's progress indicator from 0 to 100 on the main thread, one step every
 * 50 ms.
 */
package app.tv.codeinput

import com.google.android.material.progressindicator.LinearProgressIndicator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun ChannelSkipperDialog.animateProgress() {
    for (i in 0..100) {
        withContext(Dispatchers.Main) {
            (binding.third as LinearProgressIndicator).progress = i
        }
        delay(50L)
    }
}
