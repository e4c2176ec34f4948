/*
 * Installs the side menu's adapter when constructed and routes each menu click to the live view
 * model or to a dialog. Dialogs are shown on the fragment's child fragment manager, so they belong
 * to the live fragment. A search result moves the channel grid's selection, and the favourites
 * toggle redraws the whole channel adapter.
 */
package menu

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import app.channels.ChannelAdapter
import app.live.LiveEvent
import app.live.search.SearchDialog
import com.cyleto.ui.live_v2.LiveViewModel
import databinding.FragmentLiveBinding
import livetype.TypeDialogFragment
import order.CustomOrderDialogFragment

/**
 * The live screen's side menu (binding.menuList): search opens the search dialog, favourites
 * toggles the favourites-only filter, type and order open their dialogs, statistics shows or hides
 * the player statistics.
 */
class MenuController(
    private val fragment: Fragment,
    private val binding: FragmentLiveBinding,
    private val liveViewModel: LiveViewModel,
    private val channelsAdapter: ChannelAdapter
) {
    init {
        // Passing onItemClick by reference lets the adapter report clicks without knowing about
        // the view model or the dialogs; the adapter is set only once, here.
        binding.menuList.adapter = MenuAdapter(::onItemClick)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun onItemClick(item: MenuItems.Item) {
        val manager = fragment.childFragmentManager
        // Each of the five MenuItems entries has exactly one branch here.
        when (item) {
            MenuItems.Item.Search -> SearchDialog(liveViewModel) { channel ->
                val position = liveViewModel.selectChannel(channel, null, false)
                if (position >= 0) binding.channelList.setSelectedPosition(position)
            }.show(manager, null)
            MenuItems.Item.Favorites -> {
                liveViewModel.onEvent(LiveEvent.ToggleFavoritesOnly)
                // Every row is redrawn after the filter flips, which is why the
                // NotifyDataSetChanged lint check is suppressed on this method.
                channelsAdapter.notifyDataSetChanged()
            }
            MenuItems.Item.Type -> TypeDialogFragment(liveViewModel).show(manager, null)
            MenuItems.Item.Order -> CustomOrderDialogFragment(liveViewModel).show(manager, null)
            MenuItems.Item.Statistics -> liveViewModel.onEvent(LiveEvent.ToggleStatistics)
        }
    }
}
