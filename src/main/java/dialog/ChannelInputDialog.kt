package dialog

/** The channel number dialog under the name the live events handler uses. */
typealias ChannelInputDialog = app.tv.codeinput.ChannelSkipperDialog
