package lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

/**
 * Runs [block] every time the [LifecycleOwner] is at least in the [minState] 
 * lifecycle state and cancels when it falls below it.
 */
public suspend fun LifecycleRepeatCoroutine(
    owner: LifecycleOwner,
    minState: Lifecycle.State,
    block: suspend CoroutineScope.() -> Unit
) {
    val lifecycle = owner.lifecycle
    // INITIALIZED is rejected with an IllegalArgumentException before the lifecycle state is
    // checked.
    require(minState !== Lifecycle.State.INITIALIZED) {
        "repeatOnLifecycle cannot start work with the INITIALIZED lifecycle state."
    }
    if (lifecycle.currentState === Lifecycle.State.DESTROYED) {
        // Early return if the lifecycle is already destroyed
        return
    }
    // Suspends until the lifecycle is destroyed, rerunning block each time it reaches minState
    // again.
    return lifecycle.repeatOnLifecycle(minState, block)
}
