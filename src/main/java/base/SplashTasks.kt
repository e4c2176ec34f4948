package base

import androidx.lifecycle.lifecycleScope
import app.splash.state.startMainStateListener
import com.live.livetvfree.tv.splash.SplashFragment
import kotlinx.coroutines.launch

/**
 * Starts following the main view model's state without blocking the caller; the collection ends
 * with the splash view.
 */
fun SplashFragment.launchSplashTask() {
    viewLifecycleOwner.lifecycleScope.launch {
        startMainStateListener()
    }
}
