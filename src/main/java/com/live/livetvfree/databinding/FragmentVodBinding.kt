package com.live.livetvfree.databinding

/** The binding of the paged VOD list layout. */
typealias FragmentVodBinding = databinding.FragmentAllVodBinding
