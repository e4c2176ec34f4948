/*
 * Builds the series details screen's view binding by hand, acting as a plain function from an
 * inflater, an optional parent and an attach flag to a FragmentSeriesDetailsBinding. It inflates
 * fragment_series_details and attaches it to the parent only when asked. Each required child is
 * then looked up by id and cast to its expected widget type, and a missing one throws at once. The
 * found views, with the root cast to RelativeLayout, go into the binding constructor.
 */
package com.cyleto.ui.vod.series.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.leanback.widget.HorizontalGridView
import androidx.viewbinding.ViewBindings
import com.bosphere.fadingedgelayout.FadingEdgeLayout
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.live.livetvfree.R
import com.cyleto.ui.vod.databinding.FragmentSeriesDetailsBinding

/**
 * Being an object of this function type, it can be passed wherever a (LayoutInflater, ViewGroup?,
 * Boolean) factory is expected, and there is a single shared instance.
 */
object SeriesDetailsBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentSeriesDetailsBinding {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): FragmentSeriesDetailsBinding {
        // Inflating with attachToRoot false makes inflate return the layout's own root rather than
        // the parent, and the child lookups below rely on that root.
        val binding = p1.inflate(R.layout.fragment_series_details, p2, false);
        // Attachment is done by hand here, so with p3 true but a null parent nothing is attached
        // and no error is raised.
        if (p3) p2?.addView(binding)
        val id = R.id.add_to_favorite_button;
        // getResourceName turns the numeric id into its package:type/name form, so the exception
        // names the missing view readably.
        val addToFavoriteButton = ViewBindings.findChildViewById<View?>(binding, id) as ExtendedFloatingActionButton?
            ?: throw NullPointerException("Missing required view with ID: " + binding.resources.getResourceName(id));
        val id1 = R.id.episodesList;
        val episodesList = ViewBindings.findChildViewById<View?>(binding, id1) as HorizontalGridView?
            ?: throw NullPointerException("Missing required view with ID: " + binding.resources.getResourceName(id1));
        val id2 = R.id.error_text;
        val errorText = ViewBindings.findChildViewById<View?>(binding, id2) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + binding.resources.getResourceName(id2));
        val id3 = R.id.parent_view;
        val parentView = ViewBindings.findChildViewById<View?>(binding, id3) as ConstraintLayout?
            ?: throw NullPointerException("Missing required view with ID: " + binding.resources.getResourceName(id3));
        val id4 = R.id.poster_card_view;
        // This view is only checked for presence; the result is dropped and not passed into the
        // binding.
        ViewBindings.findChildViewById<View?>(binding, id4) as CardView?
            ?: throw NullPointerException("Missing required view with ID: " + binding.resources.getResourceName(id4));
        val id5 = R.id.progress_bar;
        val progressBar = ViewBindings.findChildViewById<View?>(binding, id5) as ProgressBar?
            ?: throw NullPointerException("Missing required view with ID: " + binding.resources.getResourceName(id5));
        val id6 = R.id.seasonsFadingEdge;
        // Presence check only; the fading edge layout is not part of the binding.
        ViewBindings.findChildViewById<View?>(binding, id6) as FadingEdgeLayout?
            ?: throw NullPointerException("Missing required view with ID: " + binding.resources.getResourceName(id6));
        val id7 = R.id.seasonsList;
        val seasonsList = ViewBindings.findChildViewById<View?>(binding, id7) as HorizontalGridView?
            ?: throw NullPointerException("Missing required view with ID: " + binding.resources.getResourceName(id7));
        val id8 = R.id.seriesCover;
        val seriesCover = ViewBindings.findChildViewById<View?>(binding, id8) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + binding.resources.getResourceName(id8));
        val id9 = R.id.series_cover_layer;
        // No cast here, so any view type with this id passes; the result is discarded.
        ViewBindings.findChildViewById<View?>(binding, id9)
            ?: throw NullPointerException("Missing required view with ID: " + binding.resources.getResourceName(id9));
        val id10 = R.id.seriesDescription;
        val seriesDescription = ViewBindings.findChildViewById<View?>(binding, id10) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + binding.resources.getResourceName(id10));
        val id11 = R.id.series_poster;
        val seriesPoster = ViewBindings.findChildViewById<View?>(binding, id11) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + binding.resources.getResourceName(id11));
        val id12 = R.id.seriesTitle;
        val seriesTitle = ViewBindings.findChildViewById<View?>(binding, id12) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + binding.resources.getResourceName(id12));
        // Arguments are positional and must follow the binding constructor's parameter order; a
        // layout root that is not a RelativeLayout fails here with a ClassCastException.
        return FragmentSeriesDetailsBinding(
            binding as RelativeLayout, addToFavoriteButton, episodesList, errorText, parentView,
            progressBar, seasonsList, seriesCover, seriesDescription, seriesPoster, seriesTitle
        )
    }
}
