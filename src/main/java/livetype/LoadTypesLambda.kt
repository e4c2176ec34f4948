/*
 * Works as a coroutine block for the type dialog: it sends one event to the live view model, then
 * feeds every type list the view model emits to the dialog's adapter.
 */
package livetype

import app.live.LiveEvent
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Rebuilds the type list from the loaded channels and lists it.
 */
class LoadTypesLambda(private val fragment: TypeDialogFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.liveViewModel.onEvent(LiveEvent.ChannelsUpdated)
        // collectLatest does not return while the flow stays active, so this block keeps running
        // until its scope is cancelled, and each new list replaces the adapter's content.
        fragment.liveViewModel.types.collectLatest { types ->
            fragment.adapter.submitList(types)
        }
    }

    /**
     * Takes a continuation and discards it, building the same block from the fragment alone.
     */
    constructor(
        fragment: TypeDialogFragment,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : this(fragment)
}
