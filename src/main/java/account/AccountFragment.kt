package account

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.datastore.AppDataStoreImpl
import app.main.ResponseState
import app.settings.model.ActionItem
import app.ui.handlers.ManualUrlDialogFragment
import com.cyleto.ui.viewmodels.main.MainViewModel
import com.cyleto.zina.tv.preferences.screens.account.AccountPreferenceViewModel
import com.cyleto.zina.tv.preferences.ui.PreferencePaneFragment
import com.live.livetvfree.R
import config.AppConstants
import functions.Callback
import intents.MainIntent
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The account settings pane: log in again, or enter a server address by hand (it goes first in
 * the address list) and log in again with it. The login belongs to the activity's MainViewModel.
 */
class AccountFragment(callback: () -> Unit = {}) : PreferencePaneFragment(callback) {

    private val viewModel by viewModels<AccountPreferenceViewModel>(
        factoryProducer = { requireActivity().defaultViewModelProviderFactory },
    )
    private val mainViewModel by activityViewModels<MainViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        actionsAdapter.submitList(viewModel.items)
    }

    override fun onAction(item: ActionItem) {
        when (item.id) {
            AccountPreferenceViewModel.REFRESH_ACCOUNT -> mainViewModel.handleIntent(MainIntent.RefreshLogin)
            AccountPreferenceViewModel.SERVER_ADDRESS -> showServerAddressDialog()
        }
    }

    private fun showServerAddressDialog() {
        lateinit var dialog: ManualUrlDialogFragment
        dialog = ManualUrlDialogFragment(object : Callback<Unit> {
            // The address is already first in the list when this runs. It becomes the stored
            // server address, which the login asks before the default one, and the app logs in
            // there; a failed login opens the failure screen with its message.
            override fun invoke() {
                dialog.dismiss()
                val address = AppConstants.urls.first()
                viewLifecycleOwner.lifecycleScope.launch {
                    AppDataStoreImpl(requireContext().applicationContext).setBaseUrl(address)
                    mainViewModel.handleIntent(MainIntent.RefreshLogin)
                    val ended = mainViewModel.stateFlow.first { it.responseState !is ResponseState.Loading }
                    if (ended.responseState is ResponseState.Failure) findNavController().navigate(R.id.failureFragment)
                }
            }
        })
        dialog.show(childFragmentManager)
    }
}
