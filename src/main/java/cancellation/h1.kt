package cancellation

import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext
import java.util.concurrent.CancellationException

/**
 * A coroutine Job under the name the keyboard view reads from its scope: c cancels it with the
 * given cause (null for a plain cancellation).
 */
interface h1 : Job {

    fun c(cause: CancellationException?) = cancel(cause)

    /** Job.cancel with its default argument: bit 1 of the mask means no cause was given. */
    object a_2 {
        @JvmStatic
        fun a(job: Job, cause: CancellationException?, mask: Int, marker: Any?) {
            job.cancel(if (mask and 1 != 0) null else cause)
        }
    }

    companion object {
        /** job under this name. */
        @JvmStatic
        fun of(job: Job): h1 = object : h1, Job by job {}
    }

    /** Holds r, the key a Job is found under in a coroutine context. */
    object b_2 {
        @JvmField
        val r: CoroutineContext.Key<Job> = Job
    }
}
