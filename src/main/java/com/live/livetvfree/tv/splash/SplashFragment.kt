/*
 * Shows the splash screen, decides whether storage permission is needed, and turns the resulting
 * grant state into navigation on the activity-wide main view model. onCreate either requests the
 * permissions, whose callback feeds SplashViewModel through updateFromEvent, or writes a granted
 * state straight into its stateFlow. onViewReady collects that flow, running the splash task and
 * sending Home when granted, or Error when denied. The fragment also registers itself as the
 * header-action listener, adjusting the shared server clock offset, finishing the activity or
 * returning home.
 */
package com.live.livetvfree.tv.splash

import actionevents.ActionHeaderListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.splash.state.BaseSplashFragment
import app.splash.SplashState
import app.splash.state.SplashViewModel
import base.launchSplashTask
import com.live.livetvfree.databinding.FragmentSplashBinding
import com.cyleto.data.remote.network.event.header.ActionHeaderEvent
import com.cyleto.ui.viewmodels.main.MainViewModel
import config.AppConstants
import dagger.hilt.android.AndroidEntryPoint
import app.datastore.AppDataStore
import app.download.FileLoader
import events.MainEvent
import app.installer.Installer
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.grant.GrantState
import time.ServerTime

@AndroidEntryPoint
class SplashFragment : BaseSplashFragment<FragmentSplashBinding, SplashViewModel>(),
    ActionHeaderListener {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSplashBinding =
        FragmentSplashBinding::inflate

    private val splashViewModel: SplashViewModel by viewModels()
    override val viewModel: SplashViewModel get() = splashViewModel
    /**
     * Scoped to the host activity, so the Home and Error events sent here reach a view model
     * shared beyond this fragment.
     */
    val mainViewModel: MainViewModel by activityViewModels()
    companion object {
        @JvmField
        val defaultIndex = 0

        /** The splash's binding, as the update callbacks read it. */
        @JvmStatic
        fun bindingOf(fragment: SplashFragment): FragmentSplashBinding = fragment.binding
    }

    @Inject
    lateinit var dataStore: AppDataStore
    @Inject
    lateinit var installer: Installer
    @Inject
    lateinit var downloader: FileLoader

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With the flag set, the grant state is filled in only later by permissionLauncher's
        // callback; without it, permission is treated as already granted.
        if (AppConstants.requiresStoragePermission) {
            permissionLauncher.launch(
                arrayOf(
                    "android.permission.READ_EXTERNAL_STORAGE",
                    "android.permission.WRITE_EXTERNAL_STORAGE"
                )
            )
        } else {
            splashViewModel.stateFlow.value = SplashState(true)
        }
        actionHeaderListener = this
    }

    override fun onActionHeader(event: ActionHeaderEvent) {
        when (event) {
            is ActionHeaderEvent.ChangeTime -> {
                // Offsets accumulate rather than replace: two ChangeTime events of 30 and -10
                // leave offsetSeconds 20 higher than before.
                ServerTime.offsetSeconds += event.time.toLong()
            }

            ActionHeaderEvent.ContentReload -> {}
            ActionHeaderEvent.ContentStop -> {}
            ActionHeaderEvent.ExitApp -> requireActivity().finish()
            ActionHeaderEvent.RefreshLogin -> mainViewModel.sendEvent(MainEvent.Home)
        }
    }

    override fun onViewReady() {

        viewLifecycleOwner.lifecycleScope.launch {
            // The block restarts each time the view lifecycle reaches CREATED and is cancelled
            // when it falls below that state.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // A missing stored id falls back to the default, and that id is saved as the
                // active code before any grant state is handled.
                val userId = dataStore.getUserId() ?: AppConstants.defaultUserId
                val email = dataStore.getUserEmail()
                AppConstants.saveActiveCode(userId)
                binding.macAddress.text = AppConstants.loadingText
                launch {
                    // collectLatest cancels the handling of an earlier state that is still running
                    // when a newer state arrives.
                    splashViewModel.stateFlow.collectLatest { state ->
                        when (state.permissionsGranted) {
                            true -> {
                                launchSplashTask()
                                mainViewModel.sendEvent(MainEvent.Home)
                            }
                            false -> mainViewModel.sendEvent(MainEvent.Error())
                            else -> {}
                        }
                    }
                }
            }
        }
    }
    /**
     * Registered in a property initializer so the launcher exists before the fragment is created,
     * as the activity result API requires.
     */
    @JvmField
    val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
    ) { permissions ->
        val allGranted = permissions.values.all { it }
        // An empty result map counts as granted, since all over no values is true; a single denied
        // permission gives false.
        splashViewModel.updateFromEvent(GrantState.SetGrantedState(allGranted))
    }
}
