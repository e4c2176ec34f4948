package app.ui.home

import androidx.lifecycle.LifecycleCoroutineScope
import app.datastore.AppDataStore
import appactions.AppAction
import com.cyleto.ui.viewmodels.main.MainViewModel
import com.google.android.exoplayer2.Player
import events.MainEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** Hands a session request to the main view model: TryAutoLogin logs in again. */
fun MainViewModel.handleAction(action: AppAction) {
    when (action) {
        AppAction.TryAutoLogin -> onEvent(MainEvent.RefreshLogin)
    }
}

/** Runs the block while the lifecycle is at least STARTED, suspending it below that. */
fun LifecycleCoroutineScope.i(block: suspend CoroutineScope.() -> Unit): Job = launchWhenStarted(block)

/** The stored preview-trailers setting, or null when none is stored. */
suspend fun AppDataStore.previewTrailers(): Boolean? = getPreviewTrailers()

/** Stops playback and releases the media, keeping the player for reuse. */
fun Player.p0() = stop()
