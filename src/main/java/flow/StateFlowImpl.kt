package flow

import kotlinx.coroutines.flow.MutableStateFlow as KMutableStateFlow

/**
 * A mutable state flow under the name the keyboard view model types its states by: every call
 * goes to the wrapped flow.
 */
class StateFlowImpl<T>(flow: KMutableStateFlow<T>) : MutableStateFlow<T>, KMutableStateFlow<T> by flow
