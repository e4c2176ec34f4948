package app.settings

import app.settings.model.PreferenceItem

private typealias PreferenceListAdapterClass = PreferenceListAdapter

/**
 * Builds the settings list adapter with named callbacks: onFocus gets the row that took focus,
 * onClose runs when a row is clicked (the pane beside the list takes focus).
 *
 * The adapter's callbacks are typed with ih.l_2 as their result, the short name of Kotlin's Unit;
 * that name is only a holder class here, so the callbacks return no value (null), which every
 * caller ignores.
 */
fun PreferenceListAdapter(
    onFocus: (PreferenceItem) -> Unit,
    onClose: () -> Unit,
): PreferenceListAdapter = PreferenceListAdapterClass(
    object : sh.l_2<PreferenceItem, ih.l_2?> {
        override fun c(p: PreferenceItem): ih.l_2? {
            onFocus(p)
            return null
        }
    },
    object : sh.a_2<ih.l_2?> {
        override fun d(): ih.l_2? {
            onClose()
            return null
        }
    },
)
