package c2

import cancellation.s_2
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.SupervisorJob

/**
 * Kotlin's SupervisorJob builder under the name the keyboard view calls.
 */
object x_2 {

    /** A new supervisor job with no parent: a failing child does not cancel it or its other children. */
    @JvmStatic
    fun b(): s_2 = SupervisorHandle(SupervisorJob())

    /** The supervisor job under the job names the keyboard view casts it to; every call goes to it. */
    private class SupervisorHandle(job: CompletableJob) : s_2, CompletableJob by job
}
