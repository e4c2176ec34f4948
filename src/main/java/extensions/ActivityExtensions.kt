package extensions

import android.app.Activity
import app.util.ToastUtils

/** Shows message in a short toast. */
fun Activity.showToast(message: String?) = ToastUtils.show(this, message)
