package app.ui.vod

import app.auth.LoginAction
import com.cyleto.ui.viewmodels.main.MainViewModel
import events.MainEvent

/** Hands a login request to the main view model: Refresh logs in again. */
fun MainViewModel.dispatch(action: LoginAction) {
    when (action) {
        LoginAction.Refresh -> onEvent(MainEvent.RefreshLogin)
    }
}
