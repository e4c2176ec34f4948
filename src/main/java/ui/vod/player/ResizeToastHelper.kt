package ui.vod.player

import android.app.Activity

/**
 * Holds the activity the resize-mode toasts are shown on. skipNextToast starts true so the first
 * mode applied after setup shows no toast.
 */
class ResizeToastHelper(val activity: Activity) {
    var skipNextToast = true
}
