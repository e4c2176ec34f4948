package flowutils

import flow.ReadonlyStateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Flow helpers under the name the keyboard view model calls.
 */
object Flows {

    /** A read-only view of flow: it reads the same value and cannot change it. */
    @JvmStatic
    fun <T> asStateFlow(flow: MutableStateFlow<T>): ReadonlyStateFlow<T> = ReadonlyStateFlow(flow.asStateFlow())
}
