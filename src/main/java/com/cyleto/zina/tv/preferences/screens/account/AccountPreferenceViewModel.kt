package com.cyleto.zina.tv.preferences.screens.account

import androidx.lifecycle.ViewModel
import app.settings.model.ActionItem
import app.settings.model.ActionKind
import com.live.livetvfree.R
import dispatchers.AppDispatchers

/**
 * View model of the account preferences pane, as the view model factory builds it: the pane's
 * actions. The login itself is held by the activity's MainViewModel, which the pane asks.
 */
class AccountPreferenceViewModel(val dispatchers: AppDispatchers) : ViewModel() {

    val items: List<ActionItem> = listOf(
        ActionItem(REFRESH_ACCOUNT, true, android.R.drawable.ic_popup_sync, R.string.refresh_account, null, ActionKind.Simple.INSTANCE),
        ActionItem(SERVER_ADDRESS, true, android.R.drawable.ic_menu_edit, R.string.server_address, R.string.enter_server_address, ActionKind.Simple.INSTANCE),
    )

    companion object {
        const val REFRESH_ACCOUNT = "refresh_account_action"
        const val SERVER_ADDRESS = "server_address_action"
    }
}
