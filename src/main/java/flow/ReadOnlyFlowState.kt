package flow

import kotlinx.coroutines.flow.StateFlow

/**
 * A read-only StateFlow under the name the series details view model types its states by: every
 * call goes to the wrapped flow.
 */
class ReadOnlyFlowState<T>(flow: StateFlow<T>) : StateFlow<T> by flow
