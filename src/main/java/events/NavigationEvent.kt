package events

import app.nav.NavItem

/**
 * Inputs of the navigation view model: a side-menu pick, and a change of the navigation
 * controller's destination.
 */
sealed class NavigationEvent {

    data class NavItemSelected(val navItem: NavItem) : NavigationEvent()

    data class DestinationChanged(val destinationId: Int) : NavigationEvent()
}
