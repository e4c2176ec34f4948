/*
 * Runs the live TV screen. It builds a channel adapter and several helpers around the
 * activity-scoped LiveViewModel, then collects that model's flows to switch the layout between the
 * channel list, the snack bar and the player. Remote keys are routed by onKeyEvent according to
 * the current playerState value, and the base class only sees keys this code leaves unhandled.
 * From onCreate to onDestroy the fragment is the HeartbeatHub callback: it answers authorization
 * checks with the current channel id and acts on the heartbeat actions it receives. setup relies
 * on the adapter created in onCreate.
 */
package com.cyleto.ui.live_v2

import android.app.Activity
import android.os.Bundle
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.channels.ChannelAdapter
import app.channels.ChannelUIHelper
import app.ui.base.ViewBindingFragment as BaseFragment
import app.live.LiveEvent
import app.live.LiveEventsHandler
import app.tv.codeinput.ChannelSkipperDialog
import app.ui.handlers.ViewClickHandler
import util.ViewAnimations
import com.bumptech.glide.RequestManager
import ui.category.SubcategoryListAdapter
import databinding.FragmentLiveBinding
import com.cyleto.ui.viewmodels.live.subcategory.SubcategoryViewModel
import com.cyleto.ui.viewmodels.main.MainViewModel
import content.access.AccessProvider
import content.access.ContentType
import access.HeartbeatException
import access.HeartbeatHub
import content.callback.AccessCallback as HeartbeatAction
import logging.Logger
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import player.LifecycleObserver
import menu.MenuController
import menu.MenuItems
import playerstate.PlayerState
import app.security.EncryptedPrefs

class LiveFragment : BaseFragment<FragmentLiveBinding, LiveViewModel>(), AccessProvider {

    /**
     * All three view models are scoped to the host activity, so they outlive a recreated fragment
     * and are shared with other fragments of that activity.
     */
    val liveViewModel: LiveViewModel by activityViewModels()
    private val mainViewModel: MainViewModel by activityViewModels()
    private val subcategoryViewModel: SubcategoryViewModel by activityViewModels()
    /**
     * Must be assigned before onCreate, because the adapter is built with it there.
     */
    lateinit var glide: RequestManager
    private lateinit var channelSkipperDialog: ChannelSkipperDialog
    private lateinit var liveEventsHandler: LiveEventsHandler
    /**
     * Must be assigned before setup runs, because it is handed to ChannelUIHelper there.
     */
    lateinit var keyLoginPrefs: EncryptedPrefs

    private lateinit var channelsAdapter: ChannelAdapter
    private lateinit var channelHelper: ChannelUIHelper

    override val viewBinding: (LayoutInflater, ViewGroup?, Boolean) -> FragmentLiveBinding = FragmentLiveBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A tap passes false as the third selectChannel argument, as the skipper dialog and Back
        // from the player do; only entering PlayerState.Player passes true.
        channelsAdapter = ChannelAdapter(
            glide,
            liveViewModel,
            onChannelClick = { channel, position ->
                liveViewModel.selectChannel(channel, position, false)
            },
            onChannelLongClick = { channel, position ->
                liveViewModel.sendEvent(LiveEvent.ChannelLongClick(channel, position))
            }
        )
        // Assigning the hub's single callback slot replaces any provider registered before, so
        // later heartbeat checks and actions come here.
        HeartbeatHub.callback = this

        Logger.log("Heartbeat: heartbeat started for LIVE")
    }

    companion object{
        const val DEFAULT_POSITION = 0
    }

    override fun onDestroy() {
        Logger.log("Heartbeat: destroying heartbeat from Live")
        super.onDestroy()
        releaseResources()
        // Clearing the slot stops the hub from calling into this fragment once it is destroyed.
        HeartbeatHub.callback = null
    }

    override fun setup() {
        SubcategoryListAdapter(
            liveViewModel = liveViewModel,
            mainViewModel = mainViewModel,
            binding = binding,
            vm = subcategoryViewModel,
            uiScope = viewLifecycleOwner.lifecycleScope,
            layoutGlide = glide,
            activity = activity,
        )
        // This is kept in a field because setCallback later uses its uiScope and player.
        channelHelper = ChannelUIHelper(
            liveViewModel = liveViewModel,
            mainViewModel = mainViewModel,
            binding = binding,
            lifecycle = lifecycle,
            uiScope = viewLifecycleOwner.lifecycleScope,
            sharedPrefs = keyLoginPrefs,
            channelsAdapter = channelsAdapter
        )

        MenuController(
            fragment = this,
            binding = binding,
            liveViewModel = liveViewModel,
            channelsAdapter = channelsAdapter
        )

        LifecycleObserver(
            lifecycle = lifecycle,
            onResume = {},
            onPause = {}
        )
        // A channel picked in the skipper dialog is selected and also becomes the list's selected
        // row, so the list and the playing channel match.
        channelSkipperDialog = ChannelSkipperDialog(lifecycleScope, liveViewModel){ channel, i  ->
            liveViewModel.selectChannel(channel, i, false)
            binding.channelList.setSelectedPosition(i)
        }
        // The observers and onKeyEvent share this handler, including its snackBarJob, which is
        // cancelled whenever the snack bar is hidden by hand.
        liveEventsHandler = LiveEventsHandler(binding, liveViewModel, channelSkipperDialog, activity, lifecycleScope)

        // handle clicks here
        binding.playerViewContainer.setOnClickListener(ViewClickHandler(this, 4))



        // Set up observers; they end with the view, so a new view's setup does not add to them.
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels an unfinished block when a newer state arrives, so only the
            // latest layout change completes.
            liveViewModel.playerState.collectLatest { event ->
                when (event) {
                    is PlayerState.SnackBar -> {
                        liveEventsHandler.showChannelSnackBar()
                    }
                    is PlayerState.ChannelList -> {
                        // The pending snack-bar job is cancelled before the container is hidden,
                        // so it cannot act on the bar after the list takes over.
                        liveEventsHandler.snackBarJob?.cancel()
                        binding.snackBarContainer.visibility = View.INVISIBLE
                        // channel list
                        binding.listsGroup.visibility = View.VISIBLE
                        binding.channelDetailsBar.visibility = View.VISIBLE

                        binding.channelList.requestFocus()

                        // reset player container size
                        // set padding
                        val context = binding.root.context
                        // Converts 3 dp to pixels and truncates. At density 1.5, 3 dp is 4.5 px,
                        // which becomes 4.
                        val padding = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP, 3f, context.resources.displayMetrics
                        ).toInt()
                        binding.playerViewContainer.setPadding(padding, padding, padding, padding)
                        // The radius stays a float in pixels; 10 dp at density 2.0 is 20f.
                        binding.playerCardViewContainer.radius =
                            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, context.resources.displayMetrics)
                        // MATCH_CONSTRAINT lets the constraints size the container again, undoing
                        // any fixed size set for another layout.
                        binding.playerViewContainer.updateLayoutParams<ConstraintLayout.LayoutParams> {
                            width = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
                            height = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
                        }
                        binding.root.requestLayout()

                        // Restores the list selection to the view model's selected index, so
                        // returning from the player highlights the channel that was playing.
                        binding.channelList.setSelectedPosition(
                            (liveViewModel.selectedChannelIndex.value).toInt()
                        )
                    }
                    is PlayerState.Player -> {
                        // The current channel is reselected with true before the snack bar is
                        // shown for it.
                        liveViewModel.selectChannel(
                            liveViewModel.currentChannel.value.first,
                            liveViewModel.selectedChannelIndex.value,
                            true
                        )
                        liveEventsHandler.showChannelSnackBar()
                    }
                    else -> { /* Do nothing */ }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Only the second part of the pair is used. Every change fills both the snack bar and
            // the details bar from it.
            liveViewModel.channelInfo.collectLatest { (_, category) ->
                binding.snackBarName.text = category.channelName
                binding.snackBarType.text = category.channelType
                binding.channelName.text = category.channelName
                binding.channelType.text = category.channelType
                // The same icon is loaded twice, once for the details bar and once for the snack
                // bar.
                glide.load(category.icon).into(binding.channelIcon)
                glide.load(category.icon).into(binding.snackImage)
                liveEventsHandler.resetPlayerLayout()
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            liveViewModel.visible.collectLatest {
                binding.statisticsView.isVisible = it
            }
        }


        // Send initial state
        liveViewModel.sendEvent(LiveEvent.ChannelsLoaded(mainViewModel.state.value.mainResponse.channels ?: listOf()))
    }


    override fun onKeyEvent(event: KeyEvent, activity: Activity): Boolean {
        // Only ACTION_DOWN is handled; every other action returns true and never reaches the base
        // handler.
        if (event.action != KeyEvent.ACTION_DOWN) return true

        // Keys are routed by the state's current value at the moment of the press, not by a
        // collected update.
        val isKeyEventHandled = when (liveViewModel.playerState.value) {
            is PlayerState.SnackBar -> {
                when (event.keyCode) {
                    in KeyEvent.KEYCODE_0..KeyEvent.KEYCODE_9 -> {
                        liveEventsHandler.onKeyEvent(event)
                        true
                    }
                    KeyEvent.KEYCODE_DPAD_UP -> {
                        liveViewModel.sendEvent(LiveEvent.Up)
                        true
                    }
                    KeyEvent.KEYCODE_DPAD_DOWN -> {
                        liveViewModel.sendEvent(LiveEvent.Down)
                        true
                    }
                    // The first press hides a visible snack bar. A press with the bar already
                    // hidden switches to the channel list.
                    KeyEvent.KEYCODE_BACK, KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_ENTER -> {
                        if (binding.snackBarContainer.isVisible) {
                            liveEventsHandler.snackBarJob?.cancel()
                            binding.snackBarContainer.visibility = View.INVISIBLE
                        } else {
                            liveViewModel.sendEvent(LiveEvent.StateChanged(PlayerState.ChannelList))
                        }
                        true
                    }
                    else -> false
                }
            }

            is PlayerState.ChannelList -> {
                when (event.keyCode) {
                    in KeyEvent.KEYCODE_0..KeyEvent.KEYCODE_9 -> {
                        liveEventsHandler.onKeyEvent(event)
                        true
                    }

                    KeyEvent.KEYCODE_DPAD_RIGHT -> {
                        // On a TV device, Right moves to the menu only from the player container;
                        // elsewhere it does so only from the channel list. Either way it reports
                        // handled only if focus moved.
                        val isMoveRightFromPlayer =
                            if (ViewAnimations.isTvDevice()) binding.playerViewContainer.hasFocus()
                            else binding.channelList.hasFocus()

                         if (isMoveRightFromPlayer) binding.menuList.requestFocus()
                        isMoveRightFromPlayer
                    }

                    KeyEvent.KEYCODE_DPAD_LEFT -> {
                        // On a TV device Left moves from the channel list to the menu. Elsewhere
                        // it moves from the menu back to the list, or from the player to the menu.
                        if (ViewAnimations.isTvDevice()) {
                            if (binding.channelList.hasFocus()) {
                                binding.menuList.requestFocus()
                                true
                            } else false
                        } else if (binding.menuList.hasFocus()) {
                            binding.channelList.requestFocus()
                            true
                        } else if (binding.playerViewContainer.hasFocus()) {
                            binding.menuList.requestFocus()
                            true
                        } else false
                    }

                    KeyEvent.KEYCODE_DPAD_DOWN -> {
                        // Down wraps the focused list to its first row when it is on the last one.
                        // With 5 menu items and row 4 selected, the menu goes to row 0. Otherwise
                        // it returns false and the base handler takes the key.
                        val menuList = binding.menuList.run {
                            if (hasFocus() && selectedPosition == MenuItems.items.size - 1) this
                            else null
                        }
                        val channelList = binding.channelList.run {
                            if (hasFocus() && selectedPosition == liveViewModel.channelList.value.size - 1) this
                            else null
                        }

                        (menuList ?: channelList)?.setSelectedPosition(0)
                        menuList != null || channelList != null
                    }

                    else -> false
                }
            }

            is PlayerState.Player -> {
                when (event.keyCode) {
                    KeyEvent.KEYCODE_BACK -> {
                        if (binding.hardwarePlayerView.e() || binding.softwarePlayerView.e()) {
                            binding.hardwarePlayerView.d()
                            binding.softwarePlayerView.d()

                        } else {
                            // if on player, i show list
                            liveViewModel.selectChannel(
                                liveViewModel.currentChannel.value.first, liveViewModel.selectedChannelIndex.value, false
                            )
                            // Otherwise the current channel is reselected with false, as a list
                            // tap does, before switching to the channel list.
                            liveViewModel.sendEvent(LiveEvent.StateChanged(PlayerState.ChannelList))
                        }
                        true
                    }

                    // The software view is checked first, then the hardware view; the key counts
                    // as handled even if neither takes it.
                    KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_ENTER -> {
                        if (binding.softwarePlayerView.e()) {
                            binding.softwarePlayerView.dispatchKeyEvent(event)
                        } else if (binding.hardwarePlayerView.e()) {
                            binding.hardwarePlayerView.dispatchKeyEvent(event)
                        }
                        true
                    }

                    else -> {
                        // Other keys go to the hardware view if it is visible and to the software
                        // view if not. That view's dispatch result decides whether the base
                        // handler runs.
                        val playerView = if (binding.hardwarePlayerView.isVisible) binding.hardwarePlayerView else binding.softwarePlayerView
                        playerView.dispatchKeyEvent(event)
                    }
                }
            }

        }

        // The base class sees only keys that none of the branches above consumed.
        if (!isKeyEventHandled) {
            super.onKeyEvent(event, activity)
        }
        return isKeyEventHandled
    }

    @Throws(HeartbeatException::class)
    override suspend fun isAuthorized(): Boolean {
        // The id comes from the first element of currentChannel. A HeartbeatException from send
        // passes straight to the caller, as the @Throws annotation declares.
        val channelId = liveViewModel.currentChannel.value.first.id.toString()
        Logger.log("Heartbeat: heartbeat sent from LIVE content: $channelId")
        return HeartbeatHub.send(ContentType.LiveType.instance, channelId)
    }

    override fun setCallback(action: HeartbeatAction?) {
        // ExitApp and Logout finish the host activity. ChangeTime and ReLogin only log, and a null
        // or unknown action does nothing.
        when (action) {
            is HeartbeatAction.ChangeTime -> {
                Logger.log("onReceiveHeartBeatAction: received CHANGE_TIME from heartbeat in live v2")
            }
            HeartbeatAction.ExitApp -> {
                Logger.log("onReceiveHeartBeatAction: received EXIT_APP from heartbeat in live v2")
                // requireActivity throws IllegalStateException if the fragment is not attached
                // when the action arrives.
                requireActivity().finish()
            }
            HeartbeatAction.Logout -> {
                Logger.log("onReceiveHeartBeatAction: received LOGOUT from heartbeat in live v2")
                requireActivity().finish()
            }
            HeartbeatAction.ReLogin -> {
                Logger.log("onReceiveHeartBeatAction: received RE_LOGIN from heartbeat in live v2")
            }
            HeartbeatAction.ReloadStream -> {
                Logger.log("onReceiveHeartBeatAction: received RELOAD_STREAM from heartbeat in live v2")
                // The reload runs as a coroutine in the helper's view-lifecycle scope, so it is
                // cancelled if the view is destroyed first.
                channelHelper.uiScope.launch {
                    channelHelper.reloadStream()
                }

            }

            HeartbeatAction.StopStream -> {
                Logger.log("onReceiveHeartBeatAction: received STOP_STREAM from heartbeat in live v2")
                // Nothing happens when the helper has no player yet.
                channelHelper.player.value?.stop()
            }
            else -> {}
        }
    }
}
