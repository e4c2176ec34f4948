/*
 * Wraps one inflated fragment_movie_details view tree and gives typed access to nine of its views
 * and its RelativeLayout root. Both inflate overloads inflate the layout without attaching it,
 * optionally add it to a parent, and pass the root to bind. bind checks each id in turn and either
 * returns a binding with every view present or throws naming the first absent one. Several ids use
 * snake_case while their fields use camelCase; for example, R.id.add_to_favorite_button fills
 * addToFavoriteButton.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.live.livetvfree.R;

/**
 * View binding of layout fragment_movie_details: the root and the views with an id that the code reads.
 */
public final class FragmentMovieDetailsBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the view passed to bind, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton addToFavoriteButton;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final ImageView movieCover;

  @NonNull
  public final TextView movieDescription;

  @NonNull
  public final ImageView moviePoster;

  @NonNull
  public final TextView movieTitle;

  /**
   * A ConstraintLayout found beneath the root, not the root itself.
   */
  @NonNull
  public final ConstraintLayout parentView;

  @NonNull
  public final ExtendedFloatingActionButton playButton;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Public, so a caller can build an instance without going through bind; the arguments are stored
   * as given, with no null checks.
   */
  public FragmentMovieDetailsBinding(@NonNull RelativeLayout rootView, @NonNull ExtendedFloatingActionButton addToFavoriteButton, @NonNull TextView errorText, @NonNull ImageView movieCover, @NonNull TextView movieDescription, @NonNull ImageView moviePoster, @NonNull TextView movieTitle, @NonNull ConstraintLayout parentView, @NonNull ExtendedFloatingActionButton playButton, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.addToFavoriteButton = addToFavoriteButton;
    this.errorText = errorText;
    this.movieCover = movieCover;
    this.movieDescription = movieDescription;
    this.moviePoster = moviePoster;
    this.movieTitle = movieTitle;
    this.parentView = parentView;
    this.playButton = playButton;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMovieDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller receives an unattached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMovieDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's own root; parent must not be null
    // when attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_movie_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMovieDetailsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, and a break keeps that value, so the exception names the first
    // view not found. For example, if addToFavoriteButton, errorText and movieCover are found but
    // movieDescription is not, id is R.id.movieDescription, and the later ids are never searched.
    missingId: {
      id = R.id.add_to_favorite_button;
      ExtendedFloatingActionButton addToFavoriteButton = ViewBindings.findChildViewById(rootView, id);
      if (addToFavoriteButton == null) {
        break missingId;
      }

      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.movieCover;
      ImageView movieCover = ViewBindings.findChildViewById(rootView, id);
      if (movieCover == null) {
        break missingId;
      }

      id = R.id.movieDescription;
      TextView movieDescription = ViewBindings.findChildViewById(rootView, id);
      if (movieDescription == null) {
        break missingId;
      }

      // The id is movie_poster while the neighbouring movieCover and movieTitle ids are camelCase,
      // so the exception message shows the resource name in whichever form the layout uses.
      id = R.id.movie_poster;
      ImageView moviePoster = ViewBindings.findChildViewById(rootView, id);
      if (moviePoster == null) {
        break missingId;
      }

      id = R.id.movieTitle;
      TextView movieTitle = ViewBindings.findChildViewById(rootView, id);
      if (movieTitle == null) {
        break missingId;
      }

      id = R.id.parent_view;
      ConstraintLayout parentView = ViewBindings.findChildViewById(rootView, id);
      if (parentView == null) {
        break missingId;
      }

      id = R.id.playButton;
      ExtendedFloatingActionButton playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout.
      return new FragmentMovieDetailsBinding((RelativeLayout) rootView, addToFavoriteButton, errorText, movieCover, movieDescription, moviePoster, movieTitle, parentView, playButton, progressBar);
    }
    // Reached only through a break; getResourceName turns the id still held in id into its full
    // resource name.
    String missingName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
