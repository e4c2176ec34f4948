package app.live

import androidx.fragment.app.FragmentActivity
import dialog.ChannelInputDialog
import kotlinx.coroutines.Job
import java.util.concurrent.CancellationException

/** Job.cancel under the name compiled code uses. */
internal fun Job.c(cause: CancellationException?) = cancel(cause)

/**
 * Shows the channel number dialog over owner's screen; does nothing while no activity is
 * attached.
 */
internal fun ChannelInputDialog.showDialog(owner: FragmentActivity?) {
    val manager = owner?.supportFragmentManager ?: return
    show(manager, "ChannelInputDialog")
}
