package lifecycle

/**
 * The lifecycle ViewModel under the name the keyboard view model extends.
 */
abstract class ViewModel : androidx.lifecycle.ViewModel()
