/*
 * Shows a selected item's name, description and cover image in the home screen's featured area.
 * The constructor shows the view model's current item unless it is the see-more placeholder. Each
 * switch call launches a coroutine in the given scope that fades the text out, loads or clears the
 * cover through Glide, then writes the new text and fades it back in.
 */
package velneno

import android.view.View
import animation.ViewAnimations
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import databinding.FragmentVodBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.vod2.SharedVodModel
import app.vod2.VodMapper
import app.ui.home.HomeViewModel

class MainVodItemSwitcherImpl(
    viewModel: HomeViewModel,
    val scope: CoroutineScope,
    val binding: FragmentVodBinding,
    val glide: RequestManager
) {
    /**
     * The placeholder is skipped if it equals the mapper's see-more item or only carries its id.
     */
    init {
        // NOTE -> Skip the see more item
        if (viewModel.uiState.value.vod != VodMapper.seeMoreItem && viewModel.uiState.value.vod.id != "extra_see_more_item_id") {
            switch(viewModel.uiState.value.vod)
        }
    }

    fun switch(vod: SharedVodModel) {
        // Callers after construction also get the placeholder filtered by id.
        if (vod.id == "extra_see_more_item_id") {
            return
        }
        scope.launch {
            // Fade out the name and description
            ViewAnimations.fade(binding.vodName, 0f, 250L)
            ViewAnimations.fade(binding.vodDescription, 0f, 250L)

            if (vod.cover.isEmpty()) {
                // Clearing keeps the previous item's cover from staying on screen when the new
                // item has none.
                glide.clear(binding.vodImage)
            } else {
                glide.load(vod.cover)
                    .transition(
                        DrawableTransitionOptions.withCrossFade(500)
                    )
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(binding.vodImage)
            }

            // Waits the same 250 ms given to the fade-out, so the text is swapped once that time
            // has passed.
            delay(250L)
            binding.vodName.text = vod.name
            binding.vodDescription.text = vod.description

            // Fade in the name and description
            ViewAnimations.fade(binding.vodName, 1f, 250L)
            ViewAnimations.fade(binding.vodDescription, 1f, 250L)

            // Hide the description when it is empty
            val hasDescription = binding.vodDescription.text.isNotEmpty()
            // Runs after the new text is set, so a non-empty description shows again after an
            // earlier empty one was hidden.
            binding.vodDescription.visibility = if (hasDescription) View.VISIBLE else View.GONE
        }
    }

}
