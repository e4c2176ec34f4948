package directions

import android.os.Bundle
import androidx.navigation.NavDirections
import com.live.livetvfree.R

/**
 * From the series details to the series player.
 */
data class PlayerAction(val autoSelect: Boolean) : NavDirections {

    override val actionId: Int
        get() = R.id.seriesPlayerFragment

    override val arguments: Bundle
        get() = Bundle().apply { putBoolean("autoSelect", autoSelect) }
}
