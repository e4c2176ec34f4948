/*
 * Gives typed fields for the series details screen's views under a RelativeLayout root. These are
 * text views for the title, description and errors, two images, two horizontal rows for seasons
 * and episodes, a favourite button, a progress bar and a constraint layout. Inflation is handed
 * whole to a separate builder, which makes the views and calls the public constructor.
 */
package com.cyleto.ui.vod.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.HorizontalGridView;
import androidx.viewbinding.ViewBinding;
import com.cyleto.ui.vod.series.detail.SeriesDetailsBindingInflater;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/**
 * View binding of layout fragment_series_details: the root and the views the series details
 * screen reads. SeriesDetailsBindingInflater finds the views.
 */
public final class FragmentSeriesDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;
  @NonNull
  public final ExtendedFloatingActionButton addToFavoriteButton;
  @NonNull
  public final HorizontalGridView episodesList;
  @NonNull
  public final TextView errorText;
  /**
   * parentView is a ConstraintLayout held apart from rootView; getRoot returns the RelativeLayout,
   * not this one.
   */
  @NonNull
  public final ConstraintLayout parentView;
  @NonNull
  public final ProgressBar progressBar;
  @NonNull
  public final HorizontalGridView seasonsList;
  @NonNull
  public final ImageView seriesCover;
  @NonNull
  public final TextView seriesDescription;
  @NonNull
  public final ImageView seriesPoster;
  @NonNull
  public final TextView seriesTitle;

  /**
   * The constructor is public, unlike in the bind-built bindings, so that the builder in another
   * package can construct it. Each argument is stored as given and nothing here checks it, so the
   * builder must pass views it has found.
   */
  public FragmentSeriesDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ExtendedFloatingActionButton addToFavoriteButton, @NonNull HorizontalGridView episodesList,
      @NonNull TextView errorText, @NonNull ConstraintLayout parentView, @NonNull ProgressBar progressBar,
      @NonNull HorizontalGridView seasonsList, @NonNull ImageView seriesCover,
      @NonNull TextView seriesDescription, @NonNull ImageView seriesPoster, @NonNull TextView seriesTitle) {
    this.rootView = rootView;
    this.addToFavoriteButton = addToFavoriteButton;
    this.episodesList = episodesList;
    this.errorText = errorText;
    this.parentView = parentView;
    this.progressBar = progressBar;
    this.seasonsList = seasonsList;
    this.seriesCover = seriesCover;
    this.seriesDescription = seriesDescription;
    this.seriesPoster = seriesPoster;
    this.seriesTitle = seriesTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSeriesDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating, attaching and finding the views all happen in the builder's invoke, which
    // receives the three arguments unchanged.
    return SeriesDetailsBindingInflater.INSTANCE.invoke(inflater, parent, attachToParent);
  }
}
