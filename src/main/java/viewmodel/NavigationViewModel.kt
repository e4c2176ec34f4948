package viewmodel

import androidx.lifecycle.ViewModel
import app.nav.NavItem
import app.nav.NavItems
import events.NavigationEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Activity-wide navigation state: the side-menu item picked last (Live until another is picked)
 * and the id of the destination shown (null until the first destination change).
 */
class NavigationViewModel : ViewModel() {

    private val mutableSelectedItem = MutableStateFlow(NavItems.LIVE)

    @JvmField
    val selectedItem: StateFlow<NavItem> = mutableSelectedItem.asStateFlow()

    private val mutableCurrentDestination = MutableStateFlow<Int?>(null)

    @JvmField
    val currentDestination: StateFlow<Int?> = mutableCurrentDestination.asStateFlow()

    fun sendEvent(event: NavigationEvent) {
        when (event) {
            is NavigationEvent.NavItemSelected -> mutableSelectedItem.value = event.navItem
            is NavigationEvent.DestinationChanged -> mutableCurrentDestination.value = event.destinationId
        }
    }
}
