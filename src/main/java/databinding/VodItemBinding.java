/*
 * Holds the views of one all_vod_item entry. It is a constructor-filled holder with no inflate or
 * bind, so the view holder that creates it supplies every view. Its root is typed as a plain View,
 * so getRoot gives no layout-specific type.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * The views of layout all_vod_item, found by the view holder that builds this binding.
 */
public final class VodItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout backgroundContainer;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final CardView vodItemContainer;

  @NonNull
  public final TextView vodName;

  @NonNull
  public final ImageView vodPoster;

  public VodItemBinding(@NonNull View rootView, @NonNull LinearLayout backgroundContainer,
      @NonNull ImageView moreIcon, @NonNull CardView vodItemContainer, @NonNull TextView vodName,
      @NonNull ImageView vodPoster) {
    this.rootView = rootView;
    this.backgroundContainer = backgroundContainer;
    this.moreIcon = moreIcon;
    this.vodItemContainer = vodItemContainer;
    this.vodName = vodName;
    this.vodPoster = vodPoster;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
