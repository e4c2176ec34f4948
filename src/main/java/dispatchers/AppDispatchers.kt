package dispatchers

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Supplies the dispatcher that view models and workers run their background (network, disk)
 * work on.
 */
interface AppDispatchers {

    val io: CoroutineDispatcher
}
