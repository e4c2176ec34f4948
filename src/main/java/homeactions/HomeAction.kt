package homeactions

import app.ui.home.HomeEvent

/** Requests from the home screens to their view model, under the names the shared home uses. */
object HomeAction {
    /** Start loading the trailers setting and rows. */
    val LoadTrailers: HomeEvent.LoadTrailers get() = HomeEvent.LoadTrailers
}
