/*
 * Wraps one inflated fragment_all_vod view tree and gives typed access to six of its views and its
 * root. Both inflate overloads inflate the layout without attaching it, optionally add it to a
 * parent, and pass the root to bind. Only bind creates instances, so it either returns a binding
 * with every view present or throws.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.leanback.widget.VerticalGridView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.live.livetvfree.R;

/**
 * View binding of layout fragment_all_vod: the root and the views with an id that the code reads.
 */
public final class FragmentAllVodBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the view passed to bind, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final ProgressBar nextPageProgress;

  @NonNull
  public final VerticalGridView recyclerView;

  @NonNull
  public final TextView vodCategoryName;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; the arguments are
   * stored without checks.
   */
  private FragmentAllVodBinding(@NonNull FrameLayout rootView, @NonNull ImageView emptyImage, @NonNull ProgressBar loadingProgress, @NonNull TextView messageText, @NonNull ProgressBar nextPageProgress, @NonNull VerticalGridView recyclerView, @NonNull TextView vodCategoryName) {
    this.rootView = rootView;
    this.emptyImage = emptyImage;
    this.loadingProgress = loadingProgress;
    this.messageText = messageText;
    this.nextPageProgress = nextPageProgress;
    this.recyclerView = recyclerView;
    this.vodCategoryName = vodCategoryName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllVodBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no parent until the
    // caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllVodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's own root; when attachToParent is
    // true, parent must not be null because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_all_vod, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllVodBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, and a break leaves the block with it still set, so the
    // exception below names the first view that was not found. For example, with emptyImage and
    // loadingProgress present but messageText absent, id is R.id.messageText.
    missingId: {
      id = R.id.emptyImage;
      ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.loadingProgress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.nextPageProgress;
      ProgressBar nextPageProgress = ViewBindings.findChildViewById(rootView, id);
      if (nextPageProgress == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      VerticalGridView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.vodCategoryName;
      TextView vodCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (vodCategoryName == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a FrameLayout.
      return new FragmentAllVodBinding((FrameLayout) rootView, emptyImage, loadingProgress, messageText, nextPageProgress, recyclerView, vodCategoryName);
    }
    // Reached only through a break; getResourceName turns the int id into its full resource name
    // for the message.
    String missingName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
