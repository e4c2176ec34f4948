package event

/** Requests from the screens to the main view model about the main response's use. */
sealed class MainViewModelAction {
    /** The home rows were resubmitted from the current main response. */
    class ResetRefresh : MainViewModelAction()
}
