package flow

import kotlinx.coroutines.flow.StateFlow

/**
 * A read-only state flow under the name the keyboard view model exposes its states by: every call
 * goes to the wrapped flow.
 */
class ReadonlyStateFlow<T>(flow: StateFlow<T>) : StateFlow<T> by flow
