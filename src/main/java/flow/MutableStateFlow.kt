package flow

import kotlinx.coroutines.flow.MutableStateFlow as KMutableStateFlow

/**
 * The MutableStateFlow type under the name the keyboard view model declares its states with.
 */
interface MutableStateFlow<T> : KMutableStateFlow<T>
