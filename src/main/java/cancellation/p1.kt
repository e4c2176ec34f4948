package cancellation

import kotlinx.coroutines.Delay
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.Runnable
import kotlin.coroutines.CoroutineContext

/**
 * A main-thread dispatcher under the name the keyboard view passes: it dispatches and delays
 * through the wrapped one (on Android, the main looper's).
 */
@OptIn(InternalCoroutinesApi::class)
class p1(private val main: MainCoroutineDispatcher) : MainCoroutineDispatcher(), Delay by (main as Delay) {

    override val immediate: MainCoroutineDispatcher
        get() = main.immediate

    override fun isDispatchNeeded(context: CoroutineContext): Boolean = main.isDispatchNeeded(context)

    override fun dispatch(context: CoroutineContext, block: Runnable) = main.dispatch(context, block)

    override fun dispatchYield(context: CoroutineContext, block: Runnable) = main.dispatchYield(context, block)

    override fun toString(): String = main.toString()
}
