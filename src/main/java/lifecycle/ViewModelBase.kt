package lifecycle

import androidx.lifecycle.ViewModel

/**
 * The lifecycle ViewModel under the name the series details view model extends.
 */
abstract class ViewModelBase : ViewModel()
