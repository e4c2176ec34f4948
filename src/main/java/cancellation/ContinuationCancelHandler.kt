/*
 * Cancels a cancellable continuation when its handler fires, first checking whether a reusable one
 * can defer the cancel. For reusable continuations it races on the dispatched continuation's state
 * with compare-and-set. A reuse token is replaced by the cancellation cause, which defers
 * cancelling. Any other non-Throwable state is cleared to null and the cancel goes ahead. A
 * Throwable already in place also defers it.
 */
package cancellation

import threadcontext.DispatchedContinuation
import threadcontext.DispatchedStates

class ContinuationCancelHandler(
    val continuation: CancellableContinuation<*>
) : CancelHandler() {
    override fun handleCancel(e: Throwable) {
        val cause = continuation.cancellationCause(parentJob())
        var postponed = false
        if (continuation.isReusable()) {
            val dispatched = continuation.delegate as DispatchedContinuation<*>
            val updater = DispatchedContinuation.stateUpdater
            // Each failed compare-and-set re-reads the state and restarts the outer loop when the
            // value changed, so the decision always rests on the latest state.
            while (true) {
                val state = updater.get(dispatched)
                val token = DispatchedStates.REUSABLE_TOKEN
                if (state == token) {
                    // Leave the cause in place of the reuse marker
                    var stored: Boolean
                    while (true) {
                        if (updater.compareAndSet(dispatched, token, cause)) {
                            stored = true
                            break
                        }
                        if (updater.get(dispatched) !== token) {
                            stored = false
                            break
                        }
                    }
                    if (!stored) continue
                } else if (state !is Throwable) {
                    var cleared = true
                    while (!updater.compareAndSet(dispatched, state, null)) {
                        if (updater.get(dispatched) !== state) {
                            cleared = false
                            break
                        }
                    }
                    if (cleared) break
                    continue
                }
                // Reached when the cause was stored or a Throwable was already present; in both
                // cases the continuation is not cancelled or detached here.
                postponed = true
                break
            }
        }
        if (!postponed) {
            continuation.cancel(cause)
            continuation.detachChild()
        }
    }

}
