package cancellation

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Kotlin's Dispatchers under its short name: a is the one instance, main the main-thread
 * dispatcher and c the IO dispatcher.
 */
class q0_2 private constructor() {

    val main get() = Dispatchers.Main

    companion object {
        @JvmField
        val a = q0_2()

        @JvmField
        val c: CoroutineDispatcher = Dispatchers.IO
    }
}
