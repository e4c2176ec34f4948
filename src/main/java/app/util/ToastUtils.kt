package app.util

import android.app.Activity
import android.widget.Toast

object ToastUtils {

    /** Shows message in a short toast. */
    fun show(activity: Activity, message: String?) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
    }
}
