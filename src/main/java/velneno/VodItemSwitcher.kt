package velneno

/** Shows the focused home item's image and details. */
typealias VodItemSwitcher = MainVodItemSwitcherImpl
