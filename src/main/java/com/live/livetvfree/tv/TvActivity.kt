/*
 * Hosts the TV navigation graph and routes menu choices, key presses and back presses by the
 * destination id held in the navigation view model. Menu titles map to global actions that replace
 * the top back-stack entry. Key-down events on seven screens go to the shared key handler from
 * InputState, and back on five top-level screens returns to the start destination. onCreate must
 * run before any of this, because it fills the lateinit navController and navigationHelper and
 * registers the activity as the global callback.
 */
package com.live.livetvfree.tv

import android.os.Bundle
import android.view.KeyEvent
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import app.datastore.AppDataStore
import app.input.InputState
import app.keys.KeyHandling
import app.lifecycle.LifecycleScopes
import viewmodel.NavigationViewModel as NavViewModel
import app.nav.Callback
import app.nav.CallbackRegistry
import app.nav.CallbackResult
import app.navigation.NavigationBinder
import app.tv.di.InjectableActivity
import app.tv.di.NavigationListener as NavigationListenerImpl
import app.tv.di.NavigatorHelper
import com.live.livetvfree.R
import com.live.livetvfree.databinding.ActivityTvBinding
import com.cyleto.ui.live_v2.LiveViewModel
import com.cyleto.ui.viewmodels.main.MainViewModel

class TvActivity : InjectableActivity(), Callback {

    // Navigation
    val navViewModel: NavViewModel by ViewModelLazy(
        NavViewModel::class,
        NavViewModelStoreProvider(this),
        NavViewModelFactoryProvider(this),
        NavViewModelExtrasProvider(this)
    )

    init {
        LiveViewModel::class
    }

    // Maps a menu title to its global navigation action
    private val navigationListener: (Int) -> Unit = { titleRes ->
        when (titleRes) {
            // Each known title replaces the current screen through navigateTo; any other resource
            // id is ignored.
            R.string.account -> navigateTo(this, ActionOnlyNavDirections(R.id.action_global_accountFragment))
            R.string.live -> navigateTo(this, ActionOnlyNavDirections(R.id.action_global_liveV2Fragment))
            R.string.movies -> navigateTo(this, ActionOnlyNavDirections(R.id.action_global_movieFragment))
            R.string.series -> navigateTo(this, ActionOnlyNavDirections(R.id.action_global_seriesFragment))
            R.string.settings -> navigateTo(this, ActionOnlyNavDirections(R.id.action_global_preferencesFragment))
            else -> {
            }
        }
    }

    private val mainViewModel: MainViewModel by ViewModelLazy(
        MainViewModel::class,
        MainViewModelStoreProvider(this),
        MainViewModelFactoryProvider(this),
        MainViewModelExtrasProvider(this)
    )
    lateinit var navController: NavController
    lateinit var navigationHelper : NavigationBinder
    lateinit var fragmentHelper: AppDataStore
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme is set after super.onCreate and before inflation, so the inflated views pick
        // up App_MainTheme.
        setTheme(R.style.App_MainTheme)
        val activityTvBinding = ActivityTvBinding.inflate(layoutInflater)
        setContentView(activityTvBinding.root)

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)

        // Navigation
        navigationHelper = NavigationBinder(navViewModel,supportFragmentManager, navigationListener)
        // The cast throws if the layout has no fragment with this id, so the layout must hold a
        // NavHostFragment under navHostFragment.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        navController = navHostFragment.navController
        // This local listener shadows the navigationListener lambda property, which was already
        // handed to NavigationBinder above.
        val navigationListener = NavigationListenerImpl(this)
        navHostFragment.navController.addOnDestinationChangedListener(
            navigationListener
        )

        LifecycleScopes.scopeOf(this).launch(NavigatorHelper(this, null))

        // Registers this activity as the target of CallbackRegistry, so that onDone can finish it.
        CallbackRegistry.callback = this
    }

    /**
     * The destination value is cast to Number, so a null or non-numeric value throws instead of
     * falling back to the default dispatch. For the seven listed screens, a key-down event goes to
     * InputState.keyHandler when one is set and KeyHandling.disabled is false.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        return when((navViewModel.currentDestination.value as Number).toInt()) {
            R.id.liveFragment -> {
                // Key-down events go to the active key handler unless key handling is disabled
                if (!KeyHandling.disabled && event.action == KeyEvent.ACTION_DOWN) {
                    // The return inside let leaves dispatchKeyEvent at once with the handler's
                    // result, so the super call below is skipped for handled key-downs.
                    InputState.keyHandler?.let { return it.handleKeyEvent(event, this) }
                }
                // Reached for key-up and other actions, or when handling is disabled or no handler
                // is set; an ACTION_UP on the live screen, for example, takes the normal dispatch.
                super.dispatchKeyEvent(event)
            }
            R.id.moviesFragment -> {
                // Key-down events go to the active key handler unless key handling is disabled
                if (!KeyHandling.disabled && event.action == KeyEvent.ACTION_DOWN) {
                    InputState.keyHandler?.let { return it.handleKeyEvent(event, this) }
                }
                super.dispatchKeyEvent(event)
            }
            R.id.seriesFragment -> {
                // Key-down events go to the active key handler unless key handling is disabled
                if (!KeyHandling.disabled && event.action == KeyEvent.ACTION_DOWN) {
                    InputState.keyHandler?.let { return it.handleKeyEvent(event, this) }
                }
                super.dispatchKeyEvent(event)
            }
            R.id.preferencesFragment -> {
                // Key-down events go to the active key handler unless key handling is disabled
                if (!KeyHandling.disabled && event.action == KeyEvent.ACTION_DOWN) {
                    InputState.keyHandler?.let { return it.handleKeyEvent(event, this) }
                }
                super.dispatchKeyEvent(event)
            }
            R.id.searchFragment -> {
                // Key-down events go to the active key handler unless key handling is disabled
                if (!KeyHandling.disabled && event.action == KeyEvent.ACTION_DOWN) {
                    InputState.keyHandler?.let { return it.handleKeyEvent(event, this) }
                }
                super.dispatchKeyEvent(event)
            }
            R.id.moviePlayerFragment -> {
                // Key-down events go to the active key handler unless key handling is disabled
                if (!KeyHandling.disabled && event.action == KeyEvent.ACTION_DOWN) {
                    InputState.keyHandler?.let { return it.handleKeyEvent(event, this) }
                }
                super.dispatchKeyEvent(event)
            }
            R.id.seriesPlayerFragment -> {
                // Key-down events go to the active key handler unless key handling is disabled
                if (!KeyHandling.disabled && event.action == KeyEvent.ACTION_DOWN) {
                    InputState.keyHandler?.let { return it.handleKeyEvent(event, this) }
                }
                super.dispatchKeyEvent(event)
            }
            else -> super.dispatchKeyEvent(event)
        }
    }

    /**
     * The account, preferences, series, live and movies screens go back to the NavigationBinder
     * start destination through its host instead of popping. Every other destination, including
     * the players and search, uses the default back handling.
     */
    override fun onBackPressed() {
        when((navViewModel.currentDestination.value as Number).toInt()) {
            R.id.accountFragment -> {
                navigationHelper.host.returnTo(navigationHelper.startDestination)
            }
            R.id.preferencesFragment -> {
                navigationHelper.host.returnTo(navigationHelper.startDestination)
            }
            R.id.seriesFragment -> {
                navigationHelper.host.returnTo(navigationHelper.startDestination)
            }
            R.id.liveFragment -> {
                navigationHelper.host.returnTo(navigationHelper.startDestination)
            }
            R.id.moviesFragment -> {
                navigationHelper.host.returnTo(navigationHelper.startDestination)
            }
            else -> {
                super.onBackPressed()
            }
        }
    }


    companion object Nav {
        const val START_INDEX = 0

        @JvmStatic
        fun navigateTo(activity: TvActivity, directions: NavDirections) {
            // Popping first makes switching sections replace the top entry rather than stack on
            // it. With a back stack of start then live, choosing movies pops live and pushes the
            // movie screen, unless the action defines pop options of its own.
            activity.navController.popBackStack()
            activity.navController.navigate(directions)
        }
    }

    /**
     * Finishes the activity whenever the registered callback reports that it is done.
     */
    override fun onDone() {
        val result = CallbackResult.Ok
        if (result == CallbackResult.Ok) {
            finish()
        }
    }

    /**
     * Supplies the activity's default factory; ViewModelLazy reads it only when mainViewModel is
     * first accessed.
     */
    private class MainViewModelFactoryProvider(
        private val activity: ComponentActivity
    ) : () -> androidx.lifecycle.ViewModelProvider.Factory {
        override fun invoke(): androidx.lifecycle.ViewModelProvider.Factory {
            return activity.defaultViewModelProviderFactory
        }
    }
    /**
     * Returns the activity's own store, so mainViewModel is scoped to this activity.
     */
    private class MainViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
        override fun invoke(): ViewModelStore {
            return activity.viewModelStore
        }
    }
    private class MainViewModelExtrasProvider(
        private val activity: ComponentActivity
    ) : () -> CreationExtras {
        override fun invoke(): CreationExtras {
            return activity.defaultViewModelCreationExtras
        }
    }

    /**
     * These three providers serve navViewModel, which therefore uses the same store and factory as
     * mainViewModel.
     */
    private class NavViewModelFactoryProvider(
        private val activity: ComponentActivity
    ) : () -> androidx.lifecycle.ViewModelProvider.Factory {
        override fun invoke(): androidx.lifecycle.ViewModelProvider.Factory {
            return activity.defaultViewModelProviderFactory
        }
    }
    private class NavViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
        override fun invoke(): ViewModelStore {
            return activity.viewModelStore
        }
    }
    private class NavViewModelExtrasProvider(
        private val activity: ComponentActivity
    ) : () -> CreationExtras {
        override fun invoke(): CreationExtras {
            return activity.defaultViewModelCreationExtras
        }
    }
}
