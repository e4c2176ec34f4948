/*
 * Shows a live channel search dialog that drives a channel list from its keyboard layout. Results
 * come from the view model's searchResults flow and go into a channel adapter. Picking a channel
 * clears the view model's search state, passes the channel to the callback given to the
 * constructor and closes the dialog.
 */
package app.live.search

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.dialog.BaseFragment
import app.live.LiveEvent
import app.live.databinding.DialogSearchBinding
import app.logging.Logger
import app.model.Channel
import com.cyleto.ui.live_v2.LiveViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class SearchDialog(
    @JvmField val liveViewModel: LiveViewModel,
    onChannelSelected: (Channel) -> Unit
) : BaseFragment() {

    private lateinit var binding : DialogSearchBinding

    /**
     * Selection handler: the query is emptied and the view model reset before the channel is
     * passed on, so the caller gets it with no search still active, and the dialog is dismissed
     * last.
     */
    private val searchAdapter = ChannelSearchAdapter {
        liveViewModel.onEvent(LiveEvent.Search("", false))
        liveViewModel.onEvent(LiveEvent.Reset)
        onChannelSelected(it)
        dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogSearchBinding.inflate(layoutInflater)
        return binding.root
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding.keyboardLayout.run {

            configureLists(
                adapter = searchAdapter as ListAdapter<Channel, RecyclerView.ViewHolder>,
                layoutManager = LinearLayoutManager(requireContext()),
                isLive = true,
                seasonOptions = emptyList(),
                episodeOptions = emptyList(),
                onLoadMore = {},
                listener = SearchKeyboardListener(this@SearchDialog)
            )

            this@SearchDialog.lifecycleScope.launch {
                // collectLatest drops the handling of an older list when a newer one arrives, and
                // notifyDataSetChanged then rebinds every row even when submitList found no
                // differences.
                liveViewModel.searchResults.collectLatest { searchResults ->
                    Logger.log("onViewCreated: search size: ${searchResults.size}")
                    searchAdapter.submitList(searchResults)
                    searchAdapter.notifyDataSetChanged()
                }
            }
        }
    }

}
