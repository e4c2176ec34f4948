package livepreferences

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.settings.model.ActionItem
import com.cyleto.zina.tv.preferences.screens.live.LivePreferencesViewModel
import com.cyleto.zina.tv.preferences.ui.PreferencePaneFragment

/**
 * The live settings pane. Its view model comes from the activity's (Hilt) factory, which knows
 * how to build it, and lives as long as the pane.
 */
class LivePreferencesFragment(callback: () -> Unit = {}) : PreferencePaneFragment(callback) {

    private val viewModel by viewModels<LivePreferencesViewModel>(
        factoryProducer = { requireActivity().defaultViewModelProviderFactory },
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        actionsAdapter.submitList(viewModel.items)
    }

    override fun onAction(item: ActionItem) = viewModel.onAction(item)
}
