package cancellation

/** kotlinx.coroutines' Job under the name compiled code uses. */
typealias w1_2 = kotlinx.coroutines.Job
