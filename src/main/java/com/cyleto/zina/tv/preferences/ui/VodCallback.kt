package com.cyleto.zina.tv.preferences.ui

/** Closing the vod settings pane returns focus to the settings list. */
class VodCallback(fragment: PreferencesFragment) : PaneCloseCallback(fragment)
