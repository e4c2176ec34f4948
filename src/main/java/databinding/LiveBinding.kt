package databinding

/** The live screen's binding under the name the live events handler uses. */
typealias LiveBinding = FragmentLiveBinding
