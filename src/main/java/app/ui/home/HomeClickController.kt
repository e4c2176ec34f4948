package app.ui.home

/** What one of the home screen's header buttons runs when clicked. */
fun interface HomeClickController {
    fun refresh()
}
