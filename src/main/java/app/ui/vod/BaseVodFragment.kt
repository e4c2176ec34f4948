/*
 * Abstract fragment that shows a paged grid of VOD items from a search view model and reacts to
 * header events. onCreate registers the fragment as the header listener and builds the adapter.
 * onViewReady loads data unless the state is already Success, wires paging, and then collects the
 * view model's screen state to switch between the loading, results, empty and failure views.
 * Header events can shift the shared time offset, close the activity or ask the activity-scoped
 * main view model to refresh login.
 */
package app.ui.vod

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import actionevents.ActionHeaderListener
import app.ui.base.BaseFragment
import app.util.LoadMoreListener
import app.util.Logger
import app.util.TimeOffset
import app.util.ToastUtils
import app.vod.VodSearchViewModel
import app.vod.ui.VodAdapter
import app.vod2.VodItem
import app.auth.LoginAction
import com.bumptech.glide.Glide
import com.live.livetvfree.R
import com.live.livetvfree.databinding.FragmentVodBinding
import com.cyleto.data.remote.network.event.header.ActionHeaderEvent
import com.cyleto.ui.viewmodels.main.MainViewModel
import com.cyleto.ui.viewmodels.util.Event
import kotlinx.coroutines.flow.collectLatest

abstract class BaseVodFragment<T: VodItem, VM : VodSearchViewModel<T>> : BaseFragment<FragmentVodBinding, VM>(), VodItemListener<T>, ActionHeaderListener {


    companion object{
        const val INITIAL_INDEX = 0
    }


    /**
     * Built in onCreate rather than with the view, so one adapter instance is set on each view the
     * fragment creates.
     */
    lateinit var vodAdapter: VodAdapter
    /**
     * Scoped to the host activity, so a login refresh goes to the activity's shared view model and
     * not to this fragment's.
     */
    private val mainViewModel: MainViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stores this fragment in the base class field, so header events arrive at onActionHeader
        // below.
        actionListener = this
        // Images load through Glide for this context, and item clicks go to onVodItemClick from
        // VodItemListener.
        vodAdapter = VodAdapter(Glide.with(requireContext()), ::onVodItemClick)
    }

    override fun onActionHeader(event: ActionHeaderEvent) {
        when(event) {
            is ActionHeaderEvent.ChangeTime ->{
                // Adds to the running total, so changes of 30 and then -10 leave it 20 higher.
                TimeOffset.total += event.time
            }
            // Content reload and stop are listed with empty bodies, so these events are taken
            // without any action here.
            ActionHeaderEvent.ContentReload -> {
            }
            ActionHeaderEvent.ContentStop -> {
            }
            ActionHeaderEvent.ExitApp -> {
                requireActivity().finish()
            }
            ActionHeaderEvent.RefreshLogin -> {
                mainViewModel.dispatch(LoginAction.Refresh)
            }
        }
    }


    override fun onViewReady() {

        // When the view is rebuilt after an earlier Success, the initial load is skipped and the
        // pages already loaded stay in place.
        if(viewModel.screenState.value.event !is Event.Success)
            loadInitialData()
        binding.recyclerView.setAdapter(vodAdapter)
        binding.recyclerView.setNumColumns(7)
        // Each trigger asks for the page that the current state names as next, so the paging
        // position lives in the view model.
        binding.recyclerView.addOnScrollListener(LoadMoreListener{
            viewModel.loadNextPage(viewModel.screenState.value.nextPage)
        })
        binding.recyclerView.requestFocus()

        binding.recyclerView.setHasFixedSize(false)
        // With no item animator, items added for a new page appear without animation.
        binding.recyclerView.setItemAnimator(null);


        // Collection pauses while the view is below STARTED and ends with the view lifecycle, so
        // binding is only touched while the view exists.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // collectLatest cancels work on an older state as soon as a newer one arrives.
            viewModel.screenState.collectLatest { state ->
                val event = state.event
                when {
                    event is Event.Loading -> {
                        Logger.log("setup: is loading movies data")
                        binding.loadingProgress.visibility = View.VISIBLE
                        binding.messageText.text = requireContext().getText(R.string.loading_data)
                    }

                    event is Event.Success -> {
                        Logger.log("vod screen state:  size: ${state.items.size}")
                        showItems(state.items)

                        // The bottom spinner shows only while another page is loading on top of
                        // items that are already shown.
                        binding.nextPageProgress.visibility =
                            if (state.isLoadingNextPage) View.VISIBLE else View.GONE

                        // Show category name if none is shown yet
                        if (binding.vodCategoryName.text.isEmpty()) binding.vodCategoryName.text =
                            state.categoryName


                        // Update UI elements
                        binding.loadingProgress.visibility = View.GONE
                        binding.messageText.visibility = View.GONE
                        binding.emptyImage.visibility = View.GONE
                    }

                    event is Event.Empty -> {
                        // An empty result still sets the category title if none is shown yet.
                        if (binding.vodCategoryName.text.isEmpty()) binding.vodCategoryName.text =
                            state.categoryName
                        binding.loadingProgress.visibility = View.GONE
                        binding.emptyImage.visibility = View.VISIBLE
                        binding.emptyImage.setImageResource(R.drawable.ic_empty)
                        binding.messageText.text =
                            requireContext().getText(R.string.nothing_found)
                    }

                    event is Event.Failure -> {
                        binding.loadingProgress.visibility = View.GONE
                        // A failed next-page load must also hide the bottom spinner, or it would
                        // keep spinning.
                        binding.nextPageProgress.visibility = View.GONE

                        // Items already shown: only report the failure
                        if (state.items.isNotEmpty()) {
                            // requireActivity throws once the fragment is detached, and any such
                            // error here is ignored, so a late failure does not crash.
                            try {
                                ToastUtils.show(
                                    requireActivity(),
                                    event.message
                                )
                            } catch (_: Exception) {
                            }
                        } else {
                            // With nothing to show, the failure image and message take the grid's
                            // place.
                            binding.emptyImage.visibility = View.VISIBLE
                            binding.emptyImage.setImageResource(R.drawable.ic_fetch_fail)
                            binding.messageText.text =
                                requireContext().getText(R.string.failued_to_load_data)
                        }
                    }
                }
            }
        }

    }

}
