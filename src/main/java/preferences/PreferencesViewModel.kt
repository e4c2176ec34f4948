package preferences

import androidx.lifecycle.ViewModel
import app.settings.model.PreferenceItem
import com.live.livetvfree.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The settings screens listed on the left and the one whose pane is shown.
 */
data class PreferencesState(
    val preferencesScreens: List<PreferenceItem>,
    val selected: PreferenceItem,
)

/**
 * Holds the settings list; the first screen (live) is selected at the start.
 */
class PreferencesViewModel : ViewModel() {
    private val screens = listOf(
        PreferenceItem(android.R.drawable.ic_media_play, R.string.live),
        PreferenceItem(android.R.drawable.ic_menu_gallery, R.string.vod),
        PreferenceItem(android.R.drawable.ic_menu_info_details, R.string.about),
        PreferenceItem(android.R.drawable.ic_menu_myplaces, R.string.account),
    )

    val mutableState = MutableStateFlow(PreferencesState(screens, screens.first()))
    val state = mutableState.asStateFlow()
}
