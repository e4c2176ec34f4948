package com.cyleto.zina.tv.preferences.ui

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.leanback.widget.VerticalGridView
import app.settings.ActionListAdapter
import app.settings.model.ActionItem

/**
 * A settings pane shown beside the settings list: its actions in a vertical list. Back pressed
 * inside the pane closes it, that is, runs onClose (the settings screen moves focus back to its
 * list). A clicked action goes to onAction.
 */
abstract class PreferencePaneFragment(private val onClose: () -> Unit) : Fragment() {

    // The adapter's callback is typed with ih.l_2, the short name of Kotlin's Unit, as its result;
    // that name is only a holder class here, so the callback returns no value (null), which the
    // click handler ignores.
    protected val actionsAdapter = ActionListAdapter(
        object : sh.l_2<ActionItem, ih.l_2?> {
            override fun c(p: ActionItem): ih.l_2? {
                onAction(p)
                return null
            }
        },
    )

    protected abstract fun onAction(item: ActionItem)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val list = object : VerticalGridView(inflater.context) {
            override fun dispatchKeyEvent(event: KeyEvent): Boolean {
                if (event.keyCode == KeyEvent.KEYCODE_BACK) {
                    // Both halves are consumed so the activity does not leave the screen; the pane
                    // closes when the key is released.
                    if (event.action == KeyEvent.ACTION_UP) onClose()
                    return true
                }
                return super.dispatchKeyEvent(event)
            }
        }
        list.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
        )
        list.adapter = actionsAdapter
        return list
    }
}
