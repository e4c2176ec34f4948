package d1

/** The hosting activity (Fragment.activity, null while detached) under the name compiled code uses. */
typealias c0 = androidx.fragment.app.FragmentActivity?
