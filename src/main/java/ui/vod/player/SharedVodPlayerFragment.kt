/*
 * Provides the shared base for video-on-demand player screens. It creates an HLS player wrapper
 * when the fragment is created, connects it to the view binding once the view is ready, and then
 * drives it with commands collected from a fragment-scoped view model. Play and load commands
 * carry encrypted video ids, which are decrypted here before they reach the player. Action header
 * events and heartbeat actions arrive through the two listener interfaces; they can finish the
 * activity, ask the activity-scoped main view model to log in again, or act on the player.
 * Subclasses supply the abstract hooks, and this class calls them at fixed points in the
 * lifecycle.
 */
package ui.vod.player

import android.app.Activity
import android.os.Bundle
import android.view.KeyEvent
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import app.nav.Mp4ContainerReader
import app.player.HlsPlayer
import app.ui.base.BaseFragment
import actionevents.ActionHeaderListener
import com.cyleto.common.security.decryption.AESDecryption
import com.cyleto.data.remote.network.event.header.ActionHeaderEvent
import com.cyleto.ui.viewmodels.main.MainViewModel
import com.cyleto.ui.vod.databinding.FragmentVodPlayerBinding
import content.access.AccessProvider
import content.access.HeartbeatSession
import player.BasePlayer
import player.LifecycleObserver
import player.PlayerState
import content.callback.AccessCallback as HeartbeatAction
import events.MainEvent
import vodplayer.PlayerAction
import vodplayer.ViewModelEvents
import com.google.android.exoplayer2.util.EventLogger
import da.Toaster
import ej.Logger
import com.google.android.exoplayer2.SimpleExoPlayer
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

abstract class SharedVodPlayerFragment<VM : ViewModel> :
    BaseFragment<FragmentVodPlayerBinding, VM>(), ActionHeaderListener,
    AccessProvider {

    /**
     * Assigned in onCreate, so it must not be read before then; the view setup and every later
     * hook go through it.
     */
    lateinit var playerWrapper: BasePlayer<SimpleExoPlayer>
    private lateinit var sessionController: SessionController
    private val eventLogger = EventLogger()

    /**
     * Final, so every subclass inflates the same player layout.
     */
    final override val bindingInflater: PlayerBindingInflater = FragmentVodPlayerBinding::inflate
    /**
     * Scoped to this fragment, unlike mainViewModel, which is shared with the hosting activity.
     */
    val playerViewModel: SharedVodViewModel by viewModels()
    private val mainViewModel: MainViewModel by activityViewModels()
    /**
     * Built when the fragment is constructed, from the container reader's key and IV; it decrypts
     * the video id of each Play and Load command.
     */
    private val aesDecryption = AESDecryption(Mp4ContainerReader.aesKey, Mp4ContainerReader.aesIv)

    /**
     * Lazy, so requireActivity runs only when the first resize mode arrives, and by then the
     * fragment is attached.
     */
    private val resizeToastHelper by lazy { ResizeToastHelper(requireActivity()) }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Of the player states, only Ended is acted on, by calling onPlayerCompleted; the second
        // callback routes player resets to onPlaybackReset.
        playerWrapper = HlsPlayer(
            requireContext(),
            { _, playerState ->
                when (playerState) {
                    is PlayerState.Loading -> Unit
                    is PlayerState.Buffering -> Unit
                    is PlayerState.Ready -> Unit
                    is PlayerState.Idle -> Unit
                    is PlayerState.Ended -> onPlayerCompleted()
                }
            },
            {
                onPlaybackReset()
            }
        )
        sessionController = SessionController(playerViewModel)

        // These subclass hooks run after playerWrapper and sessionController are assigned, so they
        // may use both.
        initPlayerViews()
        setupPlayerCallbacks()

        // Registers this screen for action header events, which onActionHeader handles until
        // cancelActionEventsJob runs in onDestroyView.
        actionListener = this
    }

    final override fun onDestroyView() {
        // Runs before super.onDestroyView while playerWrapper is still usable, so the position
        // reached is reported as progress.
        playerViewModel.onEvent(ViewModelEvents.Progress(playerWrapper.player?.currentPosition ?: 0L))
        Logger.log("Heartbeat: destroying heartbeat from SHARED_VOD")
        HeartbeatSession.listener = null
        heartbeat = null
        KeyEventGuard.isDispatching = false
        cancelActionEventsJob()
        super.onDestroyView()
    }

    final override fun onActionHeader(event: ActionHeaderEvent) {
        when (event) {
            is ActionHeaderEvent.ChangeTime -> PlaybackClock.elapsedOffset += event.time.toLong()
            ActionHeaderEvent.ContentReload -> playerWrapper.softResume()
            ActionHeaderEvent.ContentStop -> playerWrapper.cancelPendingJob()
            ActionHeaderEvent.ExitApp -> requireActivity().finish()
            // Goes through the activity-scoped view model, the same path that the heartbeat's
            // ReLogin action takes.
            ActionHeaderEvent.RefreshLogin -> {
                mainViewModel.onEvent(MainEvent.Relogin)
            }
        }
    }

    final override fun setCallback(event: HeartbeatAction) {
        when (event) {
            // Exit and logout are handled the same way here: both just finish the hosting
            // activity.
            HeartbeatAction.ExitApp -> {
                Logger.log("onReceiveHeartBeatAction: received EXIT_APP from heartbeat in vod ")
                requireActivity().finish()
            }

            HeartbeatAction.Logout -> {
                Logger.log("onReceiveHeartBeatAction: received LOGOUT from heartbeat in vod ")
                requireActivity().finish()
            }

            HeartbeatAction.ReloadStream -> {
                Logger.log("onReceiveHeartBeatAction: received RELOAD_STREAM from heartbeat in vod ")
            }

            HeartbeatAction.ReLogin -> {
                Logger.log("onReceiveHeartBeatAction: received RE_LOGIN from heartbeat in vod")
                mainViewModel.onEvent(MainEvent.Relogin)
            }

            HeartbeatAction.StopStream -> {
                Logger.log("onReceiveHeartBeatAction: received STOP_STREAM from heartbeat in vod")
                playerWrapper.player?.p0()
            }

            is HeartbeatAction.ChangeTime -> {
                Logger.log("onReceiveHeartBeatAction: received CHANGE_TIME from heartbeat in vod")
            }
        }
    }

    /**
     * Returns true only when the player view consumed the event; the activity's result is not
     * passed back.
     */
    override fun onKeyEvent(event: KeyEvent, activity: Activity): Boolean {
        // First, try to let the PlayerView handle its own key events.
        val handledByPlayerView = binding.vodPlayerView.dispatchKeyEvent(event)

        // If the PlayerView did not consume the event, pass it to the Activity.
        if (!handledByPlayerView) {
            // The guard is raised only while the event is forwarded to the activity, and
            // onDestroyView clears it as well.
            KeyEventGuard.isDispatching = true
            activity.dispatchKeyEvent(event)
            KeyEventGuard.isDispatching = false
        }
        return handledByPlayerView
    }

    /**
     * This screen as the heartbeat's access provider, while it is the registered one. Setting null
     * unregisters it only if no other screen has registered since.
     */
    private var heartbeat: AccessProvider?
        get() = HeartbeatSession.listener?.takeIf { it === this }
        set(value) {
            // Example: if screen A registers and then screen B registers, A setting null leaves B
            // registered, while any non-null value always replaces the current listener.
            if (value != null || HeartbeatSession.listener === this) HeartbeatSession.listener = value
        }

    /** Stops forwarding the server's action header events to this screen. */
    private fun cancelActionEventsJob() = stopActionEvents()

    /**
     * Default no-op hooks that subclasses may override.
     */
    open fun onControlsVisibilityChanged(isVisible: Boolean) {}

    open fun onSetupFinished() {}

    abstract fun initPlayerViews()

    abstract fun setupPlayerCallbacks()

    /**
     * Called from onViewReady inside the binding setup, before the player is attached to the
     * player view.
     */
    abstract fun initPlayerController()

    /**
     * Called when the player reports the Ended state.
     */
    abstract fun onPlayerCompleted()

    /**
     * Called on every player reset, and also on lifecycle stop and destroy before the player is
     * cancelled or reset.
     */
    abstract fun onPlaybackReset()

    final override fun onViewReady() {
        // Bound to the fragment lifecycle: on stop, the pending job is cancelled, and on destroy,
        // the player is fully reset; onPlaybackReset runs first in both cases.
        LifecycleObserver(
            lifecycle = lifecycle,
            onStop = {
                onPlaybackReset()
                playerWrapper.cancelPendingJob()
            },
            onDestroy = {
                onPlaybackReset()
                playerWrapper.reset()
            }
        )

        binding.apply {
            initPlayerController()
            vodPlayerView.player = playerWrapper.player
            vodPlayerView.setControllerVisibilityListener(ControllerVisibilityListener(this, this@SharedVodPlayerFragment))
            playerSubtitle.setOnClickListener(EpisodeClickListener(this@SharedVodPlayerFragment, 0))
            playerResizeMode.setOnClickListener(EpisodeClickListener(this@SharedVodPlayerFragment, 1))

            // Both collectors are suspended while the view lifecycle is below started and end when
            // the view is destroyed.
            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                launch {
                    // Uses collect rather than collectLatest, so each command reaches the player
                    // in arrival order and is not cut short by the next one.
                    playerViewModel.playerCommands.collect {
                        when (it.action) {
                            is PlayerAction.Play -> {
                                playerWrapper.play(aesDecryption.execute(it.videoId))
                            }

                            is PlayerAction.Seek -> {
                                playerWrapper.seekTo(it.position)
                            }

                            is PlayerAction.Load -> {
                                playerWrapper.load(aesDecryption.execute(it.videoId), it.source.url)
                            }
                        }
                    }
                }

                launch {
                    // Values 0 to 4 match ExoPlayer's resize mode constants and each shows a
                    // toast; any other value is still applied to the view but shows none.
                    playerViewModel.resizeMode.collectLatest { resizeMode ->
                        vodPlayerView.resizeMode = resizeMode
                        val toastHelper = resizeToastHelper
                        // The first change after setup is applied without a toast.
                        if (toastHelper.skipNextToast) {
                            toastHelper.skipNextToast = false
                        } else {
                            when (resizeMode) {
                                0 -> Toaster.show(toastHelper.activity, "Mode: Normal")
                                1 -> Toaster.show(toastHelper.activity, "Mode: Filled Horizontally")
                                2 -> Toaster.show(toastHelper.activity, "Mode: Filled Vertically")
                                3 -> Toaster.show(toastHelper.activity, "Mode: Stretched")
                                4 -> Toaster.show(toastHelper.activity, "Mode: Zoomed")
                            }
                        }
                    }
                }
            }
        }

        // Runs right after the collectors are launched, not after they have received anything.
        onSetupFinished()
    }

    companion object {
        /**
         * Matches the mode whose toast reads Normal in the resize collector.
         */
        const val DEFAULT_RESIZE_MODE = 0
    }
}
