/*
 * Inflates a video-on-demand card, binds its child views by hand and fills the card from a
 * SharedVodModel. bindVod is the main entry: it starts the Glide image load, then branches on the
 * model's vodType to set the card size and padding and, for continue-watching movies and series,
 * the progress bar and season/episode text. The show helpers only switch views to VISIBLE and
 * never hide them, so a card's visible views depend on every earlier call made on it. setCardSize
 * writes into layout params created when the card layout is inflated.
 */
package ui

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.focus.bindReadyCallbacks
import app.vod.model.Season
import app.vod.model.SharedEpisode
import app.vod2.SharedVodModel
import app.vod2.VodType.AllType
import app.vod2.VodType.CwMovieType as CwMovie
import app.vod2.VodType.CwSeriesType as CwSeries
import app.vod2.VodType.EmptyType
import app.vod2.VodType.MovieType
import app.vod2.VodType.SeriesType
import categories.ScreenDimens
import com.bumptech.glide.RequestManager
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.live.livetvfree.R
import databinding.VodCardBinding

class VodCardView(context: Context) : ConstraintLayout(context, null, 0) {

    @JvmField val binding: VodCardBinding
    init {
        val view = LayoutInflater.from(context).inflate(R.layout.vod_card, this, false)
        addView(view)
        // Every child is required; the first one missing is reported by its resource name
        binding = run {
            // missingId is advanced just before each lookup, so when a lookup returns null it
            // still holds that view's id for the exception message.
            var missingId = R.id.image_container
            // image_container and vod_card_view are only checked for presence; neither is passed
            // to the binding.
            if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.image_container) != null) {
                missingId = R.id.moreIcon
                val moreIcon = ViewBindings.findChildViewById<ImageView>(view, R.id.moreIcon)
                if (moreIcon != null) {
                    missingId = R.id.season_and_episode
                    val seasonAndEpisode = ViewBindings.findChildViewById<TextView>(view, R.id.season_and_episode)
                    if (seasonAndEpisode != null) {
                        missingId = R.id.vod_card_view
                        if (ViewBindings.findChildViewById<CardView>(view, R.id.vod_card_view) != null) {
                            missingId = R.id.vodName
                            val vodName = ViewBindings.findChildViewById<TextView>(view, R.id.vodName)
                            if (vodName != null) {
                                missingId = R.id.vod_poster
                                val vodPoster = ViewBindings.findChildViewById<ImageView>(view, R.id.vod_poster)
                                if (vodPoster != null) {
                                    missingId = R.id.vod_poster_bottom_gradient
                                    val vodPosterBottomGradient =
                                        ViewBindings.findChildViewById<View>(view, R.id.vod_poster_bottom_gradient)
                                    if (vodPosterBottomGradient != null) {
                                        missingId = R.id.vod_progress
                                        val vodProgress =
                                            ViewBindings.findChildViewById<LinearProgressIndicator>(view, R.id.vod_progress)
                                        if (vodProgress != null) {
                                            // The cast throws ClassCastException if the inflated
                                            // layout's root is not a ConstraintLayout.
                                            return@run VodCardBinding(
                                                view as ConstraintLayout, moreIcon, seasonAndEpisode, vodName,
                                                vodPoster, vodPosterBottomGradient, vodProgress
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when one of the lookups above returned null.
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
    }

    /**
     * Inflating with this view as the parent gave the root layout params, so these fields exist;
     * they are changed in place without requestLayout, so the new size applies at the next layout
     * pass.
     */
    fun setCardSize(width: Int, height: Int) {
        binding.root.layoutParams.width = width
        binding.root.layoutParams.height = height
    }
    private fun setCwMovieProgress(vod: SharedVodModel) {
        setShowProgress(true)
        // The cast throws ClassCastException unless vodType is a CwMovie; bindVod calls this only
        // from its CwMovie branch.
        with(vod.vodType as CwMovie){
            val position = this.position
            val duration = this.duration
            // Example: position 30 and duration 120 give 0.25 * 100 = 25, so the bar is set to 25.
            val percentage = (position.toFloat() / duration) * 100
            binding.vodProgress.progress = percentage.toInt()
        }
    }

    @SuppressLint("SetTextI18n")
    fun setCwSeriesItems(vod: SharedVodModel){
        setShowProgress(true)
        setShowSeriesItems(true)
        with(vod.vodType as CwSeries){
            // Picks the season with the highest seasonNumber, which is the one whose number is
            // shown.
            val lastSeason: Season? = this.seasonList.maxByOrNull { season ->
                season.seasonNumber
            }
            // Episodes come from the final entry in seasonList, which need not be lastSeason;
            // last() throws NoSuchElementException on an empty list.
            val lastEpisode: SharedEpisode? = this.seasonList.last().episodes.maxByOrNull { episode ->
                episode.episodeNumber
            }
            // With no episode the defaults give 0 / 1 * 100 = 0 percent; example: position 45 and
            // duration 90 give 50.
            val lastEpisodeDuration = lastEpisode?.duration ?: 1F
            val lastEpisodePosition = lastEpisode?.position ?: 0F
            val percentage = (lastEpisodePosition.toFloat() / lastEpisodeDuration.toFloat()) * 100
            // The season is shown one higher than stored, so seasonNumber 0 appears as 1; the
            // episode number is shown unchanged, and either may be null.
            val season= lastSeason?.seasonNumber?.plus(1)
            val episode = lastEpisode?.episodeNumber
            binding.seasonAndEpisode.text = context.getString(R.string.vod_card_season_and_episode, season, episode)
            binding.vodProgress.progress = percentage.toInt()
        }
    }

    fun setOnFocusChangedListener(onFocusChanged: (Boolean) -> Unit) {
        binding.root.apply {
            // Installing the listener dims the card to half opacity; the listener does not change
            // alpha itself, so any change on focus is up to the callback.
            alpha = 0.5F
            onFocusChangeListener = View.OnFocusChangeListener { _, isFocusedNow ->
                onFocusChanged(isFocusedNow)
            }
        }
    }

    fun setOnItemClickListener(onItemClicked:()->Unit){
        binding.root.setOnClickListener {  onItemClicked() }
    }

    fun bindVod(vod: SharedVodModel, glide: RequestManager) {
        // Continue-watching cards load the cover image; every other type loads the poster.
        val imageUrl = when(vod.vodType){is CwMovie, is CwSeries-> vod.cover else-> vod.poster}
        glide
            .load(imageUrl)
            .bindReadyCallbacks(
                onFinalState = { binding.vodProgress.visibility = GONE },
                onErrorState = {
                    binding.vodName.visibility = VISIBLE
                    binding.vodName.text = vod.name
                }
            )
            .into(binding.vodPoster)

        when (vod.vodType) {
            is AllType -> {
                // Arguments are width then height, so defaultHeight becomes the card's width and
                // defaultBaseHeight its height.
                setCardSize(ScreenDimens.defaultHeight.toInt(), ScreenDimens.defaultBaseHeight.toInt())
                binding.vodName.visibility = VISIBLE
                binding.moreIcon.visibility = VISIBLE
                binding.vodName.text = vod.name

            }
            is CwMovie -> {
                setCardSize(ScreenDimens.continueWatchingHeight.toInt(), ScreenDimens.continueWatchingBaseHeight.toInt())
                // Padding values are raw pixels, not scaled for screen density.
                binding.root.setPadding(5, 20, 5, 20)
                setCwMovieProgress(vod)
            }
            is CwSeries -> {
                setCardSize(ScreenDimens.continueWatchingHeight.toInt(), ScreenDimens.continueWatchingBaseHeight.toInt())
                binding.root.setPadding(5, 20, 5, 20)
                setCwSeriesItems(vod)
            }
            is MovieType, is SeriesType -> {
                setCardSize(ScreenDimens.defaultHeight.toInt(), ScreenDimens.defaultBaseHeight.toInt())
            }
            is EmptyType -> {}
        }

    }

    /**
     * Passing false does nothing, so views shown earlier stay visible.
     */
    private fun setShowProgress(show:Boolean){
        if (show){
            binding.vodProgress.visibility = VISIBLE
            binding.vodPosterBottomGradient.visibility = VISIBLE
        }
    }
    private fun setShowSeriesItems(show: Boolean){
        if (show){
            binding.seasonAndEpisode.visibility = VISIBLE
        }
    }

    companion object{
        const val DEFAULT_VALUE = 0

    }
}
