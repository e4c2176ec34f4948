package cancellation

import kotlinx.coroutines.delay

/** kotlinx.coroutines' delay under the name compiled code uses: a(ms) is delay(ms). */
object l0_2 {
    suspend fun a(timeMillis: Long) = delay(timeMillis)
}
