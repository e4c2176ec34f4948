package ui.vod.player

import ui.vod.player.SharedVodViewModel

/**
 * The playback session of one VOD player screen: the player view model the screen's commands
 * come from, kept for as long as the screen.
 */
class SessionController(val viewModel: SharedVodViewModel)
