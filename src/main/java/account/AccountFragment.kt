package account

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.settings.model.ActionItem
import app.ui.handlers.ManualUrlDialogFragment
import com.cyleto.ui.viewmodels.main.MainViewModel
import com.cyleto.zina.tv.preferences.screens.account.AccountPreferenceViewModel
import com.cyleto.zina.tv.preferences.ui.PreferencePaneFragment
import functions.Callback
import intents.MainIntent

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
            // The address is already in the list when this runs.
            override fun invoke() {
                dialog.dismiss()
                mainViewModel.handleIntent(MainIntent.RefreshLogin)
            }
        })
        dialog.show(childFragmentManager)
    }
}
