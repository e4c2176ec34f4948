package ui.vod.player

/** The VOD player screen's view model under the name the shared player screen uses. */
typealias SharedVodViewModel = vodplayer.PlayerViewModel
