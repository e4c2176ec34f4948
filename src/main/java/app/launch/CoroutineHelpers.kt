package app.launch

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Coroutine launch helpers for the Java callers: launch with default arguments picked by flags.
 */
object CoroutineHelpers {
    /**
     * scope.launch(context, start, block); flags bit 1 replaces context with
     * EmptyCoroutineContext, bit 2 replaces mode with CoroutineStart.DEFAULT. Otherwise mode is
     * the CoroutineStart ordinal.
     */
    @JvmStatic
    fun startWithModeDefault(
        scope: CoroutineScope,
        context: CoroutineContext?,
        mode: Int,
        block: suspend CoroutineScope.() -> Unit,
        flags: Int,
    ): Job {
        val ctx = if (flags and 1 != 0 || context == null) EmptyCoroutineContext else context
        val start = if (flags and 2 != 0) CoroutineStart.DEFAULT else CoroutineStart.entries[mode]
        return scope.launch(ctx, start, block)
    }

    /** Throws the failure held by a Result value; any other value passes. */
    @JvmStatic
    fun throwOnFailure(result: Any?) {
        if (result is Result<*>) result.getOrThrow()
    }
}
