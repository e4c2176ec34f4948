package events

/**
 * Events the main activity sends to its navigation view model.
 */
sealed class TvEvent {
    /** The navigation host moved to the destination with this id. */
    data class DestinationChanged(val destinationId: Int) : TvEvent()
}
