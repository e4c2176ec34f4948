package threadcontext

import cancellation.d0_2
import kotlin.coroutines.CoroutineContext

/**
 * A coroutine scope over the context r, as the keyboard view keeps it.
 */
class f_2(@JvmField val r: lh.f_2) : d0_2 {

    override val coroutineContext: CoroutineContext
        get() = r

    override fun toString(): String = "CoroutineScope(coroutineContext=$r)"
}
