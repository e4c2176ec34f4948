package c2

import cancellation.s_2
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

/**
 * Kotlin's SupervisorJob builder under the name the keyboard view calls.
 */
object x_2 {

    /** A new supervisor job with no parent: a failing child does not cancel it or its other children. */
    @JvmStatic
    fun b(): s_2 = SupervisorHandle(SupervisorJob())

    /**
     * The supervisor job under the job names the keyboard view casts it to; every call goes to it.
     * In a coroutine context the handle itself is the job element, so the view finds it there.
     */
    private class SupervisorHandle(job: CompletableJob) : s_2, CompletableJob by job {
        @Suppress("UNCHECKED_CAST")
        override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? = if (key == Job) this as E else null
        override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R = operation(initial, this)
        override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext = if (key == Job) EmptyCoroutineContext else this
        override fun plus(context: CoroutineContext): CoroutineContext = if (context[Job] != null) context else context + this
    }
}
