/*
 * Names the shape of the inflate function that builds the VOD player screen's view binding.
 */
package ui.vod.player

import android.view.LayoutInflater
import android.view.ViewGroup
import com.cyleto.ui.vod.databinding.FragmentVodPlayerBinding

typealias PlayerBindingInflater = (LayoutInflater, ViewGroup?, Boolean) -> FragmentVodPlayerBinding
