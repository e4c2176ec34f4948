package app.tv.di

import com.live.livetvfree.tv.TvActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Block the main activity launches in its lifecycle scope at the end of onCreate. The sources hold
 * only its launch (activity and an empty continuation), not its body, so it does no work; the
 * destination tracking and menu navigation are done by NavigationListener and NavigationBinder.
 */
class NavigatorHelper(
    private val activity: TvActivity,
    private val completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}
