package com.cyleto.zina.tv.preferences.screens.account

import androidx.lifecycle.ViewModel
import dispatchers.AppDispatchers

/**
 * View model of the account preferences screen, as the view model factory builds it. No screen
 * of the app reads it yet, so it only holds its dispatchers.
 */
class AccountPreferenceViewModel(val dispatchers: AppDispatchers) : ViewModel()
