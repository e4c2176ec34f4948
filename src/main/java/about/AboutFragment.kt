/*
 * Builds the about screen in code instead of from a layout. The screen is one full-size vertical
 * LinearLayout holding two TextViews, each filled through a format string resource. The first
 * shows the version from appVersion, and the second shows AppConstants.macAddress as it stands.
 */
package about

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.live.livetvfree.R
import config.AppConstants

/**
 * The about pane: the installed app version and the device MAC address the app logs in with.
 */
class AboutFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val context = inflater.context
        val layout = LinearLayout(context)
        layout.orientation = LinearLayout.VERTICAL
        // Vertical centring puts the two lines in the middle of the screen's height, while they
        // keep their left alignment.
        layout.gravity = Gravity.CENTER_VERTICAL
        layout.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
        )
        val version = TextView(context)
        version.text = getString(R.string.app_version, appVersion())
        layout.addView(version)
        val mac = TextView(context)
        mac.text = getString(R.string.mac_address, AppConstants.macAddress)
        layout.addView(mac)
        return layout
    }

    /** The version name recorded at start, or else the installed package's. */
    private fun appVersion(): String {
        val recorded = AppConstants.version
        // An empty recorded value counts as not recorded, so the installed package is asked
        // instead.
        if (recorded.isNotEmpty()) return recorded
        val context = requireContext()
        // A null versionName becomes the empty string, and the version line then shows the format
        // with nothing filled in.
        return context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    }
}
