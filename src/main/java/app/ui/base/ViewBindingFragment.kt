package app.ui.base

import android.app.Activity
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding
import keyevents.KeyEventDispatch
import keyevents.KeyEventHandler

/**
 * Base of a screen whose view comes from a view binding and whose collectors run in the
 * fragment's own lifecycleScope (not the view's). The binding is made in onCreateView from
 * viewBinding and is kept until releaseResources, so a collector still running between
 * onDestroyView and onDestroy finds it; the subclass calls releaseResources from onDestroy.
 * setup runs once the view exists. VM is the type of the screen's view model.
 */
abstract class ViewBindingFragment<VB : ViewBinding, VM : ViewModel> : Fragment(), KeyEventHandler {

    protected abstract val viewBinding: (LayoutInflater, ViewGroup?, Boolean) -> VB

    private var _binding: VB? = null

    val binding: VB
        get() = checkNotNull(_binding) { "The binding is used before onCreateView or after releaseResources" }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = viewBinding(inflater, container, false)
        // The activity hands remote keys to the fragment recorded here.
        ActivityHolder.currentFragment = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    override fun onDestroyView() {
        // Clears the flag in case the view is torn down while an event is being re-dispatched.
        KeyEventDispatch.dispatching = false
        super.onDestroyView()
    }

    /** Builds the screen once its view exists. */
    open fun setup() {}

    /** Drops the view binding; the binding is unusable afterwards until the next onCreateView. */
    open fun releaseResources() {
        _binding = null
    }

    override fun onAttach(context: android.content.Context) {
        super.onAttach(context)
        ActivityHolder.currentFragment = this
        // The live screen's injected members come from the activity's component.
        if (this is com.cyleto.ui.live_v2.LiveFragment) {
            dagger.hilt.EntryPoints.get(requireActivity(), app.di.ScreenInjector::class.java).injectLiveFragment(this)
        }
    }

    /**
     * Re-dispatches the key to the activity's views and reports it as not handled, as the other
     * screens' base does.
     */
    override fun onKeyEvent(keyEvent: KeyEvent, activity: Activity): Boolean {
        KeyEventDispatch.dispatching = true
        activity.dispatchKeyEvent(keyEvent)
        KeyEventDispatch.dispatching = false
        return false
    }
}
