package flow

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Creates the mutable states of the series details view model.
 */
object FlowStates {

    /** A mutable state flow holding value. */
    @JvmStatic
    fun <T> create(value: T): MutableFlowStateImpl<T> = MutableFlowStateImpl(MutableStateFlow(value))
}
