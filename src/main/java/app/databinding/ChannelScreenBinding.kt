package app.databinding

/** The live screen's binding under the name the channel helper uses. */
typealias ChannelScreenBinding = databinding.FragmentLiveBinding
