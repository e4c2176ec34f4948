package layoutbinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Root-only binding of layout all_vod_item; the child views are found by the view holder.
 */
public final class AllVodItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The layout kind is not kept: this binding only serves all_vod_item.
   */
  public AllVodItemBinding(@NonNull ConstraintLayout rootView, int kind) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
