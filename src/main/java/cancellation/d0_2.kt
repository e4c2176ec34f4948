package cancellation

import kotlinx.coroutines.CoroutineScope

/**
 * A CoroutineScope under the name the keyboard view launches its collectors in.
 */
interface d0_2 : CoroutineScope
