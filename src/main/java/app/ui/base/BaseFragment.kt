/*
 * Gives fragments that extend it a view binding tied to the view lifecycle, a typed view model,
 * relay of action header events to a listener, and re-dispatch of key events to the activity. The
 * binding is inflated in onCreateView and dropped in onDestroyView. The action event collector is
 * launched in onStart when a listener is set, and it is cancelled at pause, stop and view
 * destruction. Attach, inflater, context and view model factory calls pass through open methods
 * that subclasses may override. After the view is created, onViewReady runs, and by default it
 * calls setup.
 */
package app.ui.base

import actionevents.ActionHeaderListener
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.cyleto.data.remote.network.event.header.HeaderEventService
import keyevents.KeyEventDispatch
import keyevents.KeyEventHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import logging.Logger

abstract class BaseFragment<VB : ViewBinding, VM : ViewModel> : Fragment(),
    KeyEventHandler {
    /**
     * Holds a binding only from onCreateView until onDestroyView, so the fragment keeps no
     * reference to views after its view is gone.
     */
    private var _binding: VB? = null
    private var actionEventsJob: Job? = null
    @JvmField
    protected var actionHeaderListener: ActionHeaderListener? = null
    /**
     * Alias over actionHeaderListener: both names read and write the same field. onStart starts
     * collecting only if it is non-null at that moment.
     */
    protected var actionListener: ActionHeaderListener?
        get() = actionHeaderListener
        set(value) { actionHeaderListener = value }

    /** requireContext under the short name some screens call. */
    fun d0(): android.content.Context = requireContext()

    /** The listener setter under the name the Java screens call. */
    protected fun setActionHeaderListener(listener: ActionHeaderListener?) {
        actionHeaderListener = listener
    }

    /**
     * Called with attachToParent false in onCreateView, so the fragment framework, not the
     * inflater, adds the root view to the container.
     */
    protected abstract val bindingInflater:
        (
        LayoutInflater,
        ViewGroup?,
        Boolean,
    ) -> VB

    val binding: VB
        get() = _binding as VB

    protected abstract val viewModel: VM

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = bindingInflater(inflater, container, false)
        // Set here and in onAttach, so it names whichever fragment most recently attached or
        // created its view.
        ActivityHolder.currentFragment = this
        return binding.getRoot()
    }

    override fun onDestroyView() {
        _binding = null
        // Resets the shared dispatch flag and stops the collector so neither outlives the view.
        KeyEventDispatch.dispatching = false
        cancelActionEventsJob()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        cancelActionEventsJob()
    }

    override fun onStart() {
        super.onStart()
        // Cancelling first keeps at most one collector running for this fragment.
        cancelActionEventsJob()
        if (actionListener != null) {
            Logger.info("startObservingActionEvents: Now started to listen to action events")
            actionEventsJob =
                lifecycleScope.launch {
                    // The listener is read at each delivery, so clearing it later silences events
                    // without cancelling the job. Events reach it only from onStart until the next
                    // onPause, onStop or onDestroyView.
                    HeaderEventService.INSTANCE.actionEvent.collect { event ->
                        actionListener?.onActionHeader(event)
                        Logger.info("startObservingActionEvents: event triggered: $event")
                    }
                }
        }
    }

    override fun onStop() {
        super.onStop()
        cancelActionEventsJob()
    }

    override fun onKeyEvent(
        keyEvent: KeyEvent,
        activity: Activity,
    ): Boolean {
        // The flag is set only while the activity handles the re-dispatched event.
        KeyEventDispatch.dispatching = true
        activity.dispatchKeyEvent(keyEvent)
        KeyEventDispatch.dispatching = false
        // Returns false whatever the activity did with the event.
        return false
    }

    private fun cancelActionEventsJob() {
        actionEventsJob?.cancel()
        // Nulling the job lets repeated cancels, from pause, stop and view destruction, fall
        // through as no-ops.
        actionEventsJob = null
    }

    /** Stops collecting the action header events; for subclasses that tear down early. */
    protected fun stopActionEvents() = cancelActionEventsJob()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ActivityHolder.currentFragment = this
        L(context)
    }

    // The injecting subclasses (Hilt's generated fragment bases) hook into attach, inflation,
    // context and view model factory under these names.
    @JvmField
    protected var U = false

    open fun L(context: Context) {}

    @Deprecated("Deprecated in Java")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        K(activity)
    }

    open fun K(activity: Activity) {}

    /**
     * Each of these overrides goes through an open method whose default returns Fragment's own
     * result, so behaviour is unchanged unless a subclass replaces it.
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater = R(savedInstanceState)

    open fun R(savedInstanceState: Bundle?): LayoutInflater = super.onGetLayoutInflater(savedInstanceState)

    override fun getContext(): Context? = q()

    open fun q(): Context? = super.getContext()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = m()

    open fun m(): ViewModelProvider.Factory = super.defaultViewModelProviderFactory

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // Runs after onCreateView has set the binding, so onViewReady and setup can use binding.
        onViewReady()
    }

    // Subclasses override either of the two.
    open fun onViewReady() = setup()

    open fun setup() {}
}
