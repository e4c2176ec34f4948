/*
 * Binds a VOD card: inflate creates vod_card and bind looks up six required children, throwing on
 * the first one absent. The name text and the progress bar are also exposed as messageView and
 * progressView, which are the same view objects under a second name, so the load callbacks and
 * other code write to the same views.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.live.livetvfree.R;

/**
 * View binding of layout vod_card: the root and the views with an id that the code reads.
 */
public final class VodCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final TextView seasonAndEpisode;

  @NonNull
  public final TextView vodName;

  @NonNull
  public final ImageView vodPoster;

  @NonNull
  public final View vodPosterBottomGradient;

  @NonNull
  public final LinearProgressIndicator vodProgress;

  /** The name text, which also shows a card's load failure message. */
  @NonNull
  public final TextView messageView;

  /** The progress bar, under the name the card's load callbacks use. */
  @NonNull
  public final View progressView;

  /**
   * The last two assignments alias vodName and vodProgress rather than making new views; hiding
   * progressView, for example, also hides vodProgress.
   */
  public VodCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView moreIcon, @NonNull TextView seasonAndEpisode, @NonNull TextView vodName, @NonNull ImageView vodPoster, @NonNull View vodPosterBottomGradient, @NonNull LinearProgressIndicator vodProgress) {
    this.rootView = rootView;
    this.moreIcon = moreIcon;
    this.seasonAndEpisode = seasonAndEpisode;
    this.vodName = vodName;
    this.vodPoster = vodPoster;
    this.vodPosterBottomGradient = vodPosterBottomGradient;
    this.vodProgress = vodProgress;
    this.messageView = vodName;
    this.progressView = vodProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VodCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation; the card is added to it separately when
   * attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static VodCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.vod_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VodCardBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after a break it still names the
    // missing view; it is declared outside the block so the code after the block can read it.
    int id;
    // Each lookup that finds its view falls through to the next, and only a complete set reaches
    // the return inside the block, so the lines after the block run only after a break.
    missingId: {
      id = R.id.moreIcon;
      ImageView moreIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreIcon == null) {
        break missingId;
      }

      id = R.id.season_and_episode;
      TextView seasonAndEpisode = ViewBindings.findChildViewById(rootView, id);
      if (seasonAndEpisode == null) {
        break missingId;
      }

      id = R.id.vodName;
      TextView vodName = ViewBindings.findChildViewById(rootView, id);
      if (vodName == null) {
        break missingId;
      }

      id = R.id.vod_poster;
      ImageView vodPoster = ViewBindings.findChildViewById(rootView, id);
      if (vodPoster == null) {
        break missingId;
      }

      id = R.id.vod_poster_bottom_gradient;
      View vodPosterBottomGradient = ViewBindings.findChildViewById(rootView, id);
      if (vodPosterBottomGradient == null) {
        break missingId;
      }

      id = R.id.vod_progress;
      LinearProgressIndicator vodProgress = ViewBindings.findChildViewById(rootView, id);
      if (vodProgress == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new VodCardBinding((ConstraintLayout) rootView, moreIcon, seasonAndEpisode, vodName, vodPoster, vodPosterBottomGradient, vodProgress);
    }
    String missingName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
