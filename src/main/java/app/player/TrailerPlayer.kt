/*
 * Plays a trailer from a URL on an ExoPlayer built once at construction, then raises its volume
 * from silence in small timed steps while the calling coroutine stays suspended.
 */
package app.player

import android.content.Context
import android.net.Uri
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import kotlinx.coroutines.delay

class TrailerPlayer(
    context: Context,
    val playerFactoryA: () -> Unit,
    val playerFactoryB: () -> Unit,
) {

    lateinit var player: SimpleExoPlayer
        private set

    init {
        val listener = PlayerListener(this)
        val builder = SimpleExoPlayer.Builder(
            context,
            DefaultRenderersFactory(context),
            DefaultExtractorsFactory()
        )
        // The builder may only be used once; build() checks and marks it.
        player = builder.build()
        player.addListener(listener)
        player.playWhenReady = true
    }

    suspend fun play(url: String) {
        val uri = Uri.parse(url)
        val mediaBuilder = MediaItem.Builder()
        mediaBuilder.setUri(uri)
        val media = mediaBuilder.build()

        player.setMediaItems(listOf(media))
        player.prepare()
        player.playWhenReady = true

        // Starting at 0 and adding 0.05 every 250 ms, the loop takes about 20 steps, roughly five
        // seconds, so play() returns only after the fade ends; cancelling the coroutine stops the
        // fade at delay().
        player.volume = 0f

        // Fade the volume in step by step
        while (player.volume < 1.0f) {
            delay(250)
            player.volume = player.volume + 0.05f
        }
    }
}
