package com.cyleto.zina.tv.preferences.screens.live

import androidx.lifecycle.ViewModel
import app.data.remote.ContentApi

/**
 * View model of the live preferences screen, as the view model factory builds it. No screen of
 * the app reads it yet, so it only holds the live repository.
 */
class LivePreferencesViewModel(val repository: ContentApi) : ViewModel()
