package flow

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A MutableStateFlow under the name the series details view model types its states by: every
 * call goes to the wrapped flow.
 */
class MutableFlowStateImpl<T>(flow: MutableStateFlow<T>) : MutableStateFlow<T> by flow
