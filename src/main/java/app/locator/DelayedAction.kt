package app.locator

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Coroutine body that waits delayMillis and then runs action; cancelling its job before then skips
 * the action.
 */
class DelayedAction(
    private val delayMillis: Long,
    private val action: () -> Unit
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    // The form compiled callers use; the continuation they pass is always null and unused.
    constructor(delayMillis: Long, action: () -> Unit, completion: Continuation<*>?) : this(delayMillis, action)

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val body: suspend () -> Unit = {
            delay(delayMillis)
            action()
        }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }
}
