package app.player

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * Owns the home screen's trailer player and ties it to a lifecycle: playback stops when the
 * lifecycle stops and the player is released when it is destroyed. onStart and onStop are run
 * by the player when a trailer starts and stops playing.
 */
class TrailerPlayerController(
    lifecycle: Lifecycle,
    context: Context,
    onStart: () -> Unit,
    onStop: () -> Unit,
) : DefaultLifecycleObserver {

    val country = TrailerPlayer(context, onStart, onStop)

    /** Same as [country]. */
    val playerView: TrailerPlayer get() = country

    init {
        lifecycle.addObserver(this)
    }

    override fun onStop(owner: LifecycleOwner) {
        country.player.stop()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
        country.player.release()
    }
}
