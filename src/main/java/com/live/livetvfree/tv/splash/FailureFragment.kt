package com.live.livetvfree.tv.splash

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.main.ResponseState
import com.cyleto.ui.viewmodels.main.MainViewModel

/**
 * Shown when the splash could not log in: it shows the failure message of the main view model.
 */
class FailureFragment : Fragment() {
    private val mainViewModel: MainViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(requireContext()).apply {
            id = View.generateViewId()
            gravity = Gravity.CENTER
            text = (mainViewModel.state.value.responseState as? ResponseState.Failure)?.message.orEmpty()
        }
}
