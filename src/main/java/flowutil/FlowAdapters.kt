package flowutil

import flow.ReadOnlyFlowState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Read-only views of mutable state flows.
 */
object FlowAdapters {

    /** The read-only view of flow: it follows flow's value. */
    @JvmStatic
    fun <T> asReadOnly(flow: MutableStateFlow<T>): ReadOnlyFlowState<T> = ReadOnlyFlowState(flow.asStateFlow())
}
