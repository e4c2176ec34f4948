package preferences

/** The app's binding and view model screen base, under the name the settings screen uses. */
typealias BaseBindingFragment<VB, VM> = app.ui.base.BaseFragment<VB, VM>
