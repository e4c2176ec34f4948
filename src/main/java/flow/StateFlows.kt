package flow

import kotlinx.coroutines.flow.MutableStateFlow as KMutableStateFlow

/**
 * Creates the mutable states of the keyboard view model.
 */
object StateFlows {

    /** A mutable state flow holding value. */
    @JvmStatic
    fun <T> mutableStateFlow(value: T): MutableStateFlow<T> = StateFlowImpl(KMutableStateFlow(value))
}
