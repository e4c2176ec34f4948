package da

import android.app.Activity
import android.widget.Toast

/**
 * Shows a short toast on the given activity.
 */
object Toaster {
    fun show(activity: Activity, text: String) {
        Toast.makeText(activity, text, Toast.LENGTH_SHORT).show()
    }
}
