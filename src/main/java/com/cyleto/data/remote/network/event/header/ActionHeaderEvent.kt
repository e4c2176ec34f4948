/*
 * Closed set of events, so a when over it can be exhaustive; only ChangeTime carries data.
 */
package com.cyleto.data.remote.network.event.header

sealed interface ActionHeaderEvent {
    object RefreshLogin: ActionHeaderEvent
    object ExitApp: ActionHeaderEvent
    object ContentStop: ActionHeaderEvent
    object ContentReload: ActionHeaderEvent
    data class ChangeTime(val time: Int): ActionHeaderEvent
}
