package cancellation

/**
 * A coroutine Job as the keyboard view adds it to a coroutine context.
 */
interface m1_2 : h1
