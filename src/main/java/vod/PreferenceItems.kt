/*
 * Supplies the three actions of the VOD settings pane: a trailer preview toggle and plain movie
 * and series refresh actions, each one known by a string id.
 */
package vod

import app.settings.model.ActionItem
import app.settings.model.ActionKind
import com.live.livetvfree.R

/**
 * The actions of the VOD settings pane.
 */
object PreferenceItems {
    /**
     * A getter, so each read builds a new list; its ids must match the ones
     * VodPreferencesFragment.onAction switches on.
     */
    val vod: List<ActionItem>
        get() = listOf(
            ActionItem("preview_trailer_action", true, android.R.drawable.ic_media_play, R.string.preview_trailers, R.string.preview_trailers_details, ActionKind.Toggle(true)),
            ActionItem("movies_refresh_action", true, android.R.drawable.ic_popup_sync, R.string.refresh_movies, null, ActionKind.Simple.INSTANCE),
            ActionItem("series_refresh_action", true, android.R.drawable.ic_popup_sync, R.string.refresh_series, null, ActionKind.Simple.INSTANCE),
        )
}
