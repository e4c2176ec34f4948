/*
 * Runs as a coroutine body that collects currentIndex and writes index + 1 into the binding's
 * first view, cast to TextView. collectLatest drops an unfinished update when a newer index
 * arrives.
 */
package order

import android.widget.TextView
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Shows the current channel's one-based position in the list.
 */
class OrderDialogCoroutine(private val fragment: CustomOrderDialogFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.liveViewModel.currentIndex.collectLatest { index ->
            (fragment.binding.first as TextView).text = (index + 1).toString()
        }
    }

    constructor(
        fragment: CustomOrderDialogFragment,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : this(fragment)
}
