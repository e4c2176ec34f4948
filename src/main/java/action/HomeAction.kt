package action

import app.ui.home.HomeEvent

/** Requests from the home screens to their view model, under the names the movie home uses. */
object HomeAction {
    /** The home rows to show were loaded. */
    typealias SubmitItems = HomeEvent.ItemsLoaded

    /** An item got focus. */
    typealias ItemClicked = HomeEvent.ItemSelected

    /** The focused item's index in its row changed. */
    typealias PositionChanged = HomeEvent.IndexChanged
}
