package com.cyleto.zina.tv.preferences.ui

/** Closing the live settings pane returns focus to the settings list. */
class LiveCallback(fragment: PreferencesFragment) : PaneCloseCallback(fragment)
