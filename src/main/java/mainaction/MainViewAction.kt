package mainaction

/**
 * Requests the VOD home screens send to MainViewModel.
 */
sealed class MainViewAction {

    /** The screen has (re)loaded its rows: a pending reload request is done. */
    class Load : MainViewAction()
}
