/*
 * Drives the channel screen. It binds an HLS player and a channel grid to the binding, then keeps
 * the views in step with the live and main view models through coroutines launched on the given
 * scope. A new main state rebuilds the AES decryptor and re-selects the current category. A new
 * channel list refreshes the adapter and switches between the loading, empty and content views.
 * Playback builds a stream URL by decrypting a channel field, either the prefix for live or the
 * time-shift template, and passes it to the lazily created player; static entry points run the
 * same calls against a caller-supplied continuation.
 */
package app.channels

import android.annotation.SuppressLint
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import app.config.TimeConfig
import app.crypto.channelDecryptorCoroutine
import app.databinding.ChannelScreenBinding
import app.live.LiveEvent
import app.model.Channel
import player.BasePlayer
import player.LifecycleObserver
import app.player.HlsPlayer
import app.security.EncryptedPrefs
import uistate.UiState
import app.ui.UiUtils
import kotlinx.coroutines.Dispatchers
import com.cyleto.common.security.decryption.AESDecryption
import com.cyleto.ui.live_v2.LiveViewModel
import com.cyleto.ui.viewmodels.main.MainViewModel
import logging.Logger
import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.google.android.exoplayer2.SimpleExoPlayer
import java.util.TimeZone

@SuppressLint("SetTextI18n")
class ChannelUIHelper(
    private val liveViewModel: LiveViewModel,
    private val mainViewModel: MainViewModel,
    @JvmField val binding: ChannelScreenBinding,
    lifecycleOwner: Lifecycle,
    private val scope: CoroutineScope,
    private val encryptedPrefs: EncryptedPrefs,
    private val adapter: ChannelAdapter
) {

    /**
     * Set by the main-state collector in init. Until the first state arrives it is null, and
     * getDecryptedChannelPrefix builds a fresh decryptor on each call.
     */
    private var decryptor: AESDecryption? = null
    private var job: Job? = null

    /**
     * Built on first access. The getPlayer call at the start of init forces creation before any
     * collector is launched.
     */
    private val playerHolder: BasePlayer<SimpleExoPlayer> by lazy {
        HlsPlayer(
            binding.root.context,
            ChannelPlayerListener(this),
            NoOpAction.INSTANCE
        )
    }

    // Read by the collectors in ChannelObservers.kt and by the live screen.
    internal val liveModel: LiveViewModel get() = liveViewModel
    internal val channelAdapter: ChannelAdapter get() = adapter
    val uiScope: CoroutineScope get() = scope

    /** The current player, as a state the live screen reads. */
    @get:JvmName("getPlayerState")
    val player: StateFlow<BasePlayer<SimpleExoPlayer>?>
        get() = MutableStateFlow(playerHolder)

    fun getPlayer(): BasePlayer<SimpleExoPlayer> {
        return playerHolder
    }

    init {
        binding.playerView.setPlayer(getPlayer().player)
        binding.channelList.adapter = adapter
        UiUtils.setupGrid(binding.channelList, 98f, 49f, 3)

        scope.launch {
            // collectLatest cancels an unfinished decryptor build when a newer main state arrives,
            // so only the latest state re-selects the category.
            mainViewModel.mainState.collectLatest { state ->
                Logger.log("ChannelUIHelper: Channel decryptor created")
                decryptor = withContext(Dispatchers.IO) {
                    channelDecryptorCoroutine(encryptedPrefs)
                }
                // The selected item destructures into its category and the channel index within
                // it, and the index is passed on unchanged.
                val (category, channelIndex) = liveViewModel.selectedItem.value
                // With no category of the selected id (or no list), the selection is left as it is.
                state.mainResponse.categories?.firstOrNull { it.id == category.id }?.let { selectedCategory ->
                    liveViewModel.dispatch(LiveEvent.SelectCategory(selectedCategory, channelIndex))
                }
            }
        }

        scope.launch {
            liveViewModel.channelList.collectLatest { channels ->
                if (liveViewModel.pendingChannel.value != null) {
                    // While a channel is pending, the focused channel is re-selected by its
                    // position in the new list. If it is absent, indexOf gives -1 and that index
                    // is dispatched.
                    val channel = liveViewModel.focusedItem.value.first
                    liveViewModel.dispatch(LiveEvent.SelectChannel(liveViewModel.channelList.value.indexOf(channel)))
                }
                liveViewModel.dispatch(LiveEvent.ChannelsUpdated)
                if (channels.isEmpty()) {
                    // An empty list that arrives during loading leaves the views alone, so the
                    // loading view shown by the uiState collector stays up.
                    if (liveViewModel.uiState.value !is UiState.UiStateLoading) {
                        binding.loadingView.isInvisible = true
                        binding.channelList.isInvisible = true
                        binding.emptyView.isVisible = true
                    }
                } else {
                    adapter.channels = channels
                    adapter.notifyDataSetChanged()
                    binding.emptyView.isInvisible = true
                    binding.loadingView.isInvisible = true
                    binding.contentView.isVisible = true
                    // Because of collectLatest, a newer list arriving within these 500 ms cancels
                    // this block, so the layout passes run only for the last list.
                    delay(500)
                    binding.root.requestLayout()
                    binding.channelList.requestLayout()
                }
            }
        }

        scope.launch {
            liveViewModel.uiState.collectLatest { state ->
                when (state) {
                    // Only the loading state changes views; the other states leave visibility to
                    // the channel-list collector.
                    UiState.UiStateIdle, UiState.Empty -> {}
                    is UiState.UiStateSuccess -> {}
                    is UiState.UiStateError -> {}
                    UiState.UiStateLoading -> {
                        binding.channelList.isInvisible = true
                        binding.emptyView.isInvisible = true
                        binding.loadingView.isVisible = true
                    }
                }
            }
        }

        scope.launch { observeSelection(this@ChannelUIHelper) }
        scope.launch { observePlayback(this@ChannelUIHelper) }
        scope.launch { observeControls(this@ChannelUIHelper) }

        // Ties reset, stop and pause actions on this helper to the given lifecycle. The observer
        // instance is not kept in a field.
        LifecycleObserver(
            lifecycleOwner,
            null,
            ResetPlayerAction(this@ChannelUIHelper),
            StopPlayerAction(this@ChannelUIHelper),
            PausePlayerAction(this@ChannelUIHelper)
        )
    }

    /**
     * Replays the channel currently held as playing, from its live URL.
     */
    fun reloadStream() {
        scope.launch {
            playChannel(liveViewModel.playingChannel.value.first)
        }
    }

    internal suspend fun playChannel(channel: Channel) {
        // Live playback hides the player controls; loadStreamUrl turns them back on for
        // time-shifted streams.
        binding.miniPlayerView.setUseController(false)
        binding.playerView.setUseController(false)
        // The final URL is the plain channelUrl followed by the decrypted prefix field.
        val suffix = getDecryptedChannelPrefix(channel.prefix)
        val stream = buildString {
            append(channel.channelUrl)
            append(suffix)
        }
        getPlayer().play(stream, channel.auth, channel.replayDelay)
    }

    internal suspend fun loadStreamUrl(channel: Channel) {
        binding.miniPlayerView.setUseController(true)
        binding.playerView.setUseController(true)
        val decrypted = getDecryptedChannelPrefix(channel.timeShift)
        // Fill the time placeholders of the time-shift URL
        val shift = TimeConfig.timeShift
        // Sets the JVM-wide default time zone to UTC, so every later default-zone date handling in
        // the process uses UTC as well.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        // The value is seconds now plus TimeConfig.timeOffset minus the shift. For example,
        // 1_700_000_000_000 ms with offset 3600 and shift 7200 gives 1699996400.
        val currentTime = (System.currentTimeMillis() / 1000 + TimeConfig.timeOffset - shift).toString()
        // CURRENT_TIME must be replaced first. TIME is part of it, so the reverse order would turn
        // it into CURRENT_ followed by the shift.
        val url = decrypted.replace("CURRENT_TIME", currentTime).replace("TIME", shift.toString())
        getPlayer().play(url)
    }

    suspend fun getDecryptedChannelPrefix(prefix: String): String {
        // Uses the decryptor stored by init when present. Otherwise it builds one on the IO
        // dispatcher for this call only, without storing it.
        return (decryptor ?: withContext(Dispatchers.IO) { channelDecryptorCoroutine(encryptedPrefs) })
            .decrypt(prefix)
    }

    companion object {
        /**
         * Entry points of the continuation classes: resumes playChannel on the helper's playing
         * channel (or channel, when given) and completes the continuation's caller.
         */
        @JvmStatic
        fun reloadStream(helper: ChannelUIHelper, channel: Channel?, continuation: Continuation<*>): Any? {
            // A null channel falls back to the first element of the playing-channel pair.
            val target = channel ?: helper.liveViewModel.playingChannel.value.first
            val body: suspend () -> Unit = { helper.playChannel(target) }
            // Starts playChannel directly on the calling thread. The call returns
            // COROUTINE_SUSPENDED if the body suspends, and the completion is resumed later;
            // otherwise it returns the result at once.
            return body.startCoroutineUninterceptedOrReturn(completionOf(continuation))
        }

        /** As reloadStream, for the time-shift stream (loadStreamUrl). */
        @JvmStatic
        fun loadStreamUrl(helper: ChannelUIHelper, channel: Channel?, continuation: Continuation<*>): Any? {
            val target = channel ?: helper.liveViewModel.playingChannel.value.first
            val body: suspend () -> Unit = { helper.loadStreamUrl(target) }
            // Works the same way as reloadStream, except that the body runs loadStreamUrl, which
            // turns the controls on and plays the time-shift URL.
            return body.startCoroutineUninterceptedOrReturn(completionOf(continuation))
        }

        // The caller the continuation would resume once the call completes (its caller frame); the
        // continuation itself would only start the call again.
        @Suppress("UNCHECKED_CAST")
        private fun completionOf(continuation: Continuation<*>): Continuation<Unit> =
            ((continuation as? CoroutineStackFrame)?.callerFrame as? Continuation<Unit>)
                ?: Continuation(continuation.context) {}
    }
}
