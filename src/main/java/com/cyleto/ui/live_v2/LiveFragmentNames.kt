package com.cyleto.ui.live_v2

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import app.channels.ChannelAdapter
import app.channels.ChannelUIHelper
import app.live.LiveEventsHandler
import app.tv.codeinput.ChannelSkipperDialog
import app.model.Category
import app.model.Channel
import app.response.AppResponse
import app.security.EncryptedPrefs
import com.bumptech.glide.RequestManager
import com.cyleto.ui.viewmodels.live.subcategory.SubcategoryViewModel
import com.cyleto.ui.viewmodels.main.MainViewModel
import com.google.android.exoplayer2.ui.PlayerView
import databinding.FragmentLiveBinding

// The live screen's collaborators under the argument names the live screen passes.

/** The channel list adapter; a click selects the channel, a long click opens its options. */
fun ChannelAdapter(
    imageLoader: RequestManager,
    liveViewModel: LiveViewModel,
    onChannelClick: (Channel, Int) -> Unit,
    onChannelLongClick: (Channel, Int) -> Unit,
): ChannelAdapter = app.channels.ChannelAdapter(imageLoader, liveViewModel, onChannelClick, onChannelLongClick)

/** The channel list, player and details helper, bound to the screen's lifecycle and scope. */
fun ChannelUIHelper(
    liveViewModel: LiveViewModel,
    mainViewModel: MainViewModel,
    binding: FragmentLiveBinding,
    lifecycle: Lifecycle,
    uiScope: kotlinx.coroutines.CoroutineScope,
    sharedPrefs: EncryptedPrefs,
    channelsAdapter: ChannelAdapter,
): ChannelUIHelper = app.channels.ChannelUIHelper(
    liveViewModel = liveViewModel,
    mainViewModel = mainViewModel,
    binding = binding,
    lifecycleOwner = lifecycle,
    scope = uiScope,
    encryptedPrefs = sharedPrefs,
    adapter = channelsAdapter,
)

/** The channel's type, as the details bar and the snackbar show it. */
val Channel.channelType: String
    get() = type

/** The main response's channel categories, the live screen's first content. */
val AppResponse.channels: List<Category>?
    get() = categories

/** Whether the player's controller is showing (isControllerVisible). */
fun PlayerView.e(): Boolean = isControllerVisible

/** Hides the player's controller (hideController). */
fun PlayerView.d() = hideController()

/**
 * The live screen's key and snackbar handler with the screen's lifecycleScope as the scope its
 * snackbar timer runs in.
 */
fun LiveEventsHandler(
    binding: FragmentLiveBinding,
    liveViewModel: LiveViewModel,
    playerState: ChannelSkipperDialog,
    owner: FragmentActivity?,
    scope: kotlinx.coroutines.CoroutineScope,
): LiveEventsHandler =
    app.live.LiveEventsHandler(binding, liveViewModel, playerState, owner, LifecycleScope(scope))

/** The scope the live events handler takes: it delegates to the given one. */
private class LifecycleScope(scope: kotlinx.coroutines.CoroutineScope) :
    kotlinx.coroutines.CoroutineScope by scope
