package hi

import cancellation.p1
import kotlinx.coroutines.Dispatchers

/**
 * Holds a, the main-thread dispatcher under the name the keyboard view passes.
 */
object s_2 {
    @JvmField
    val a: p1 = p1(Dispatchers.Main)
}
