package playerstate

/**
 * What the live screen shows: the channel list beside a small player, the full-screen player with
 * the channel snackbar, or the full-screen player taking the remote keys.
 */
sealed class PlayerState {
    object ChannelList : PlayerState()
    object SnackBar : PlayerState()
    object Player : PlayerState()
}
