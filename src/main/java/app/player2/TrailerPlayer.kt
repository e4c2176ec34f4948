package app.player2

import android.content.Context
import android.net.Uri
import e4.f_2
import kotlinx.coroutines.delay
import x3.d0_2
import x3.l_2
import x3.x0_2

class TrailerPlayer(
    context: Context,
    val playerFactoryA: () -> Unit,
    val playerFactoryB: () -> Unit,
) {

    lateinit var player: x0_2
        private set

    init {
        val listener = PlayerListener(this)
        val builder = x0_2.a_2(
            context,
            l_2(context),
            f_2()
        )
        // The builder may only be used once
        r5.a_2.g(!builder.s)
        // The builder is marked as used immediately after the check.
        builder.s = true
        player = x0_2(builder)
        player.g(listener)
        player.d(true)
    }

    suspend fun play(url: String) {
        val uri = Uri.parse(url)
        val mediaBuilder = d0_2.c_2()
        mediaBuilder.b = uri
        val media = mediaBuilder.a()

        player.l0(listOf(media))
        player.b()
        player.d(true)

        // Volume starts at zero. Twenty steps of 0.05 every 250 ms reach full volume after about
        // five seconds, and cancelling the coroutine stops the fade at the next delay.
        player.o0(0f)

        // Fade the volume in step by step
        while (player.G < 1.0f) {
            delay(250)
            player.o0(player.G + 0.05f)
        }
    }
}
