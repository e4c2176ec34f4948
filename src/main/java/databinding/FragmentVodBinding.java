/*
 * Wraps one inflated fragment_vod view tree and gives typed access to twelve of its views,
 * including a StyledPlayerView, and its FrameLayout root. Both inflate overloads inflate the
 * layout without attaching it, optionally add it to a parent, and pass the root to bind. Only bind
 * creates instances, and it either returns a binding with every view present or throws naming the
 * first id it could not find.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.leanback.widget.VerticalGridView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.live.livetvfree.R;

/**
 * View binding of layout fragment_vod: the root and the views with an id that the code reads.
 */
public final class FragmentVodBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the view passed to bind, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView favoriteText;

  @NonNull
  public final ImageView infoGraphic;

  @NonNull
  public final TextView infoText;

  /**
   * A VerticalGridView found beneath the root under R.id.outerRecyclerView.
   */
  @NonNull
  public final VerticalGridView outerRecyclerView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView searchText;

  @NonNull
  public final TextView vodDescription;

  @NonNull
  public final LinearLayout vodFavorite;

  @NonNull
  public final ImageView vodImage;

  @NonNull
  public final TextView vodName;

  @NonNull
  public final LinearLayout vodSearch;

  /**
   * A StyledPlayerView, unlike the PlayerView fields of the live and series bindings, so code that
   * handles both player types needs to treat them separately.
   */
  @NonNull
  public final StyledPlayerView vodTrailerPlayer;

  /**
   * Private, so instances come only from bind after all twelve lookups have succeeded; the
   * arguments are stored without checks.
   */
  private FragmentVodBinding(@NonNull FrameLayout rootView, @NonNull TextView favoriteText, @NonNull ImageView infoGraphic, @NonNull TextView infoText, @NonNull VerticalGridView outerRecyclerView, @NonNull ProgressBar progress, @NonNull TextView searchText, @NonNull TextView vodDescription, @NonNull LinearLayout vodFavorite, @NonNull ImageView vodImage, @NonNull TextView vodName, @NonNull LinearLayout vodSearch, @NonNull StyledPlayerView vodTrailerPlayer) {
    this.rootView = rootView;
    this.favoriteText = favoriteText;
    this.infoGraphic = infoGraphic;
    this.infoText = infoText;
    this.outerRecyclerView = outerRecyclerView;
    this.progress = progress;
    this.searchText = searchText;
    this.vodDescription = vodDescription;
    this.vodFavorite = vodFavorite;
    this.vodImage = vodImage;
    this.vodName = vodName;
    this.vodSearch = vodSearch;
    this.vodTrailerPlayer = vodTrailerPlayer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVodBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller receives an unattached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's own root. When attachToParent is
    // true, parent must not be null, because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_vod, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVodBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each of the twelve lookups, and a break leaves the block with that value
    // intact, so the exception names the first view not found. For example, if the first four
    // views are found but progress is absent, id is R.id.progress, and searchText and every later
    // view are never looked up.
    missingId: {
      id = R.id.favoriteText;
      TextView favoriteText = ViewBindings.findChildViewById(rootView, id);
      if (favoriteText == null) {
        break missingId;
      }

      id = R.id.infoGraphic;
      ImageView infoGraphic = ViewBindings.findChildViewById(rootView, id);
      if (infoGraphic == null) {
        break missingId;
      }

      id = R.id.infoText;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.outerRecyclerView;
      VerticalGridView outerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (outerRecyclerView == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.searchText;
      TextView searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.vodDescription;
      TextView vodDescription = ViewBindings.findChildViewById(rootView, id);
      if (vodDescription == null) {
        break missingId;
      }

      // vodFavorite and vodSearch are LinearLayouts, separate from the favoriteText and searchText
      // TextViews, and all four are required.
      id = R.id.vodFavorite;
      LinearLayout vodFavorite = ViewBindings.findChildViewById(rootView, id);
      if (vodFavorite == null) {
        break missingId;
      }

      id = R.id.vodImage;
      ImageView vodImage = ViewBindings.findChildViewById(rootView, id);
      if (vodImage == null) {
        break missingId;
      }

      id = R.id.vodName;
      TextView vodName = ViewBindings.findChildViewById(rootView, id);
      if (vodName == null) {
        break missingId;
      }

      id = R.id.vodSearch;
      LinearLayout vodSearch = ViewBindings.findChildViewById(rootView, id);
      if (vodSearch == null) {
        break missingId;
      }

      // The last lookup: if every view before vodTrailerPlayer is present and only it is absent,
      // id is R.id.vodTrailerPlayer when the block is left.
      id = R.id.vodTrailerPlayer;
      StyledPlayerView vodTrailerPlayer = ViewBindings.findChildViewById(rootView, id);
      if (vodTrailerPlayer == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a FrameLayout.
      return new FragmentVodBinding((FrameLayout) rootView, favoriteText, infoGraphic, infoText, outerRecyclerView, progress, searchText, vodDescription, vodFavorite, vodImage, vodName, vodSearch, vodTrailerPlayer);
    }
    // Reached only through a break; getResourceName turns the id still held in id into its full
    // resource name for the message.
    String missingName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
