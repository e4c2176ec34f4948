package k1

/** androidx.lifecycle's Lifecycle under the name compiled code uses. */
typealias l_2 = androidx.lifecycle.Lifecycle
