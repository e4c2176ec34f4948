/*
 * Shows the settings screen as a list of preference sections next to a frame that holds the detail
 * fragment for the focused section. Focusing a row writes that section into the view model's
 * mutable state as selected. Collecting the state then resubmits the list and swaps the child
 * fragment according to the selected section's title resource. The fragment also handles header
 * action events once onCreate registers it as the listener.
 */
package com.cyleto.zina.tv.preferences.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.settings.PreferenceListAdapter
import databinding.FragmentPreferencesBinding
import com.live.livetvfree.R
import com.cyleto.data.remote.network.event.header.ActionHeaderEvent
import com.cyleto.ui.viewmodels.main.MainViewModel
import actionevents.ActionHeaderListener
import clock.TimeShift
import logging.Logger
import main.MainIntent
import account.AccountFragment
import about.AboutFragment
import livepreferences.LivePreferencesFragment
import vod.VodPreferencesFragment
import kotlinx.coroutines.flow.collect
import preferences.BaseBindingFragment
import preferences.PreferencesViewModel

class PreferencesFragment :
    BaseBindingFragment<FragmentPreferencesBinding, PreferencesViewModel>(),
    ActionHeaderListener {
    /**
     * This is the inflate function the base fragment uses to create the binding.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentPreferencesBinding =
        FragmentPreferencesBinding::inflate
    /**
     * The view model is scoped to the activity, so a login refresh reaches the view model shared
     * by the activity and not one owned by this screen.
     */
    private val mainViewModel by activityViewModels<MainViewModel>()
    override val viewModel by viewModels<PreferencesViewModel>()

    /**
     * onFocus copies the state with the focused section as selected, and that drives the child
     * swap in setup. onClose moves focus from the list into the detail frame.
     */
    private val preferencesAdapter = PreferenceListAdapter(
        onFocus = {
            val state = viewModel.mutableState
            state.value = state.value.copy(selected = it)
        },
        onClose = {
            binding.frame.requestFocus()
        },
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This stores the fragment in the base class listener field so that header events go to
        // onActionHeader.
        actionHeaderListener = this
    }

    override fun setup() {
        binding.grid.adapter = preferencesAdapter
        // Focus starts in the section list, not in the detail frame.
        binding.grid.requestFocus()

        // launchWhenStarted suspends collection while the view is below STARTED, so no child
        // transaction is committed while the fragment is stopped.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.state.collect { state ->
                preferencesAdapter.submitList(state.preferencesScreens)

                // The child is replaced on every collected state that matches a branch, even when
                // the selection has not changed. A title that matches none of the four branches
                // leaves the current child in place.
                when (state.selected.titleRes) {

                    R.string.live -> {
                        childFragmentManager.beginTransaction()
                            .replace(
                                binding.frame.id,
                                LivePreferencesFragment(
                                    callback = LiveCallback(this@PreferencesFragment),
                                ),
                            )
                            .commit()
                    }

                    R.string.vod -> {
                        Logger.log("FragmentTransaction: VOD")
                        childFragmentManager.beginTransaction()
                            .replace(
                                binding.frame.id,
                                VodPreferencesFragment(
                                    callback = VodCallback(this@PreferencesFragment),
                                ),
                            )
                            .commit()
                    }

                    // About is the only section whose detail fragment gets no callback.
                    R.string.about -> {
                        Logger.log("FragmentTransaction: About")
                        childFragmentManager.beginTransaction()
                            .replace(binding.frame.id, AboutFragment())
                            .commit()
                    }

                    R.string.account -> {
                        Logger.log("FragmentTransaction: Account")
                        childFragmentManager.beginTransaction()
                            .replace(
                                binding.frame.id,
                                AccountFragment(
                                    callback = AccountCallback(this@PreferencesFragment),
                                ),
                            )
                            .commit()
                    }
                }
            }
        }
    }

    override fun onActionHeader(event: ActionHeaderEvent) {
        when (event) {
            is ActionHeaderEvent.ChangeTime -> TimeShift.offset += event.time
            // This screen ignores reload and stop events.
            ActionHeaderEvent.ContentReload -> Unit
            ActionHeaderEvent.ContentStop -> Unit
            // Exit closes the whole hosting activity, not just this fragment.
            ActionHeaderEvent.ExitApp -> requireActivity().finish()
            // Login refresh is handed to the activity-scoped main view model.
            ActionHeaderEvent.RefreshLogin -> mainViewModel.handleIntent(MainIntent.RefreshLogin)
            else -> Unit
        }
    }
}
