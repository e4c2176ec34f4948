package com.cyleto.zina.tv.preferences.ui

/** Closing the account settings pane returns focus to the settings list. */
class AccountCallback(fragment: PreferencesFragment) : PaneCloseCallback(fragment)
