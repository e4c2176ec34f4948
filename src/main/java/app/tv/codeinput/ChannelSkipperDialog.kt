/*
 * Shows a channel-number entry overlay. Each applied digit extends a number of up to four digits.
 * That number is looked up as a 1-based position in the view model's channel list and shown with
 * its name. Each digit also restarts a five-second countdown with a progress bar. When the
 * countdown ends, a matching channel goes to the callback with its 0-based index, then the input
 * is cleared and the dialog dismissed. Dismissal cancels the countdown and clears the input.
 */
package app.tv.codeinput

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import app.dialog.BaseFragment
import app.model.Channel
import app.ui.binding.MultiLayoutBinding
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.live.livetvfree.R
import com.cyleto.ui.live_v2.LiveViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ChannelSkipperDialog(
    private val scope: CoroutineScope,
    private val liveViewModel: LiveViewModel,
    private val onChannelSelected: (Channel, Int) -> Unit
) : BaseFragment() {

    lateinit var binding: MultiLayoutBinding
    private var skipJob: Job? = null
    private var progressJob: Job? = null

    /**
     * The channel matched by the current number; it is assigned only when the number is a valid
     * index.
     */
    @JvmField var pendingChannel: Channel? = null
    @JvmField var numberInput: String = ""
    @JvmField var channelName: String = ""
    /**
     * Digit appended on the next showSkippingDialog run; it is parsed with toInt.
     */
    @JvmField var pendingDigit: String = ""

    companion object {
        @JvmField
        val DEFAULT_INDEX = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.dialog_channel_skipper, container, false)
        // id tracks each lookup, so the exception below names the view that was missing.
        var id = R.id.skipChannelName
        val skipChannelName = ViewBindings.findChildViewById<TextView>(view, id)
        if (skipChannelName != null) {
            id = R.id.skipNumberText
            val skipNumberText = ViewBindings.findChildViewById<TextView>(view, id)
            if (skipNumberText != null) {
                id = R.id.skipProgressIndicator
                val skipProgressIndicator =
                    ViewBindings.findChildViewById<LinearProgressIndicator>(view, id)
                if (skipProgressIndicator != null) {
                    binding = MultiLayoutBinding(
                        view as LinearLayout,
                        skipChannelName,
                        skipNumberText,
                        skipProgressIndicator,
                        1
                    )
                    // Made focusable and focused so that key presses reach the code-input
                    // listener.
                    binding.asLinearLayout().apply {
                        isFocusable = true
                        requestFocus()
                        setOnKeyListener(CodeInputKeyListener(this@ChannelSkipperDialog, 0))
                    }
                    return binding.asLinearLayout()
                }
            }
        }
        // A required child view is missing from the inflated layout
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        showSkippingDialog()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        skipJob?.cancel()
        progressJob?.cancel()
        clearInput()
    }

    private fun isValidIndex(index: Int): Boolean {
        // This is a 1-based check: with 50 channels, 1 through 50 pass, while 0 and 51 fail.
        return index > 0 && index <= liveViewModel.channelList.value.size
    }

    private fun showSkippingDialog() {
        // Cancelling the previous job drops its pending commit, so each new digit restarts the
        // five-second wait.
        skipJob?.cancel()
        skipJob = scope.launch {
            val digit = pendingDigit.toInt()
            if (numberInput.length < 4) {  // At most four digits
                numberInput += digit
                // Example: input "1" plus digit 2 gives "12", which selects channelList[11] when
                // the list holds at least 12 channels.
                val newIndex = numberInput.toInt()
                val channel = if (isValidIndex(newIndex)) {
                    liveViewModel.channelList.value[newIndex - 1].also {
                        pendingChannel = it
                    }
                } else null

                channelName = channel?.channelName ?: getString(R.string.channel_not_found)

                (binding.second as TextView).text = numberInput
                (binding.first as TextView).text = channelName
            }

            progressJob?.cancel()
            // Runs alongside the wait below. The bar needs about 5.05 s (101 steps of 50 ms), so
            // dismissal after 5 s cancels it just short of full.
            progressJob = scope.launch(block = {
                animateProgress()
            })

            delay(5000L)
            // The commit reads numberInput and pendingChannel before clearInput wipes them, so
            // this order matters.
            commitPendingChannel()
            clearInput()

            dismiss()
        }
    }

    private fun commitPendingChannel() {
        val index = numberInput.toInt()
        pendingChannel?.let {
            if (isValidIndex(index)) {
                onChannelSelected(it, index - 1)
            }
        }
    }

    private fun clearInput() {
        numberInput = ""
        pendingChannel = null
        channelName = ""
        pendingDigit = ""
        (binding.second as TextView).text = ""
        (binding.first as TextView).text = ""  // Clear channel name
    }

    // Names the key listener calls: Enter commits the match, a digit key restarts the lookup.
    fun confirmSelection() = commitPendingChannel()

    fun applyPendingDigit() = showSkippingDialog()
}
