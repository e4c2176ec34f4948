package vod

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.settings.model.ActionItem
import com.cyleto.zina.tv.preferences.screens.vod.VodPreferencesViewModel
import com.cyleto.zina.tv.preferences.ui.PreferencePaneFragment
import intents.VodPreferencesIntent
import kotlinx.coroutines.launch

/**
 * The VOD settings pane: the trailer preview switch and the movie and series refresh actions.
 * Its view model comes from the activity's (Hilt) factory and lives as long as the pane.
 */
class VodPreferencesFragment(callback: () -> Unit = {}) : PreferencePaneFragment(callback) {

    private val viewModel by viewModels<VodPreferencesViewModel>(
        factoryProducer = { requireActivity().defaultViewModelProviderFactory },
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiItems.collect { actionsAdapter.submitList(it) }
            }
        }
    }

    override fun onAction(item: ActionItem) {
        when (item.id) {
            "preview_trailer_action" -> viewModel.setIntent(VodPreferencesIntent.PreviewTrailers)
            "movies_refresh_action" -> viewModel.setIntent(VodPreferencesIntent.MoviesRefresh)
            "series_refresh_action" -> viewModel.setIntent(VodPreferencesIntent.SeriesRefresh)
        }
    }
}
