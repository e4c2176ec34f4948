package cancellation

import kotlinx.coroutines.Job
import threadcontext.f_2

/**
 * Kotlin's CoroutineScope builder under the name the keyboard view calls.
 */
object e0_2 {

    /**
     * A scope over context; as with CoroutineScope(context), a Job is added when the context holds
     * none, so the scope can be cancelled.
     */
    @JvmStatic
    fun a(context: lh.f_2): d0_2 =
        f_2(if (context[Job] != null) context else lh.f_2.of(context + Job()))

    /** The same for a plain context, such as a dispatcher. */
    @JvmStatic
    fun a(context: kotlin.coroutines.CoroutineContext): d0_2 = a(lh.f_2.of(context))
}
