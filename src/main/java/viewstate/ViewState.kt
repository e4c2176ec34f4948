package viewstate

/** The home screen's focus and load state, under the names the shared home uses. */
object ViewState {
    /** What a focus slot holds: a VOD item or nothing. */
    object ItemID {
        typealias VodItem = app.ui.home.ViewState.ItemID.VodItem
        typealias None = app.ui.home.ViewState.ItemID.None
    }
}
