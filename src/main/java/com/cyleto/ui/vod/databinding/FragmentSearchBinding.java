/*
 * Binds fragment_search, a FrameLayout root that holds the ZinaKeyboard with id vodFilterKeyboard.
 * Both inflate paths end in bind, which requires that keyboard and throws if the layout lacks it.
 * The constructor is private and only bind calls it, after the null check, so a binding always has
 * a non-null keyboard.
 */
package com.cyleto.ui.vod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyleto.zina.keyboard.ui.ZinaKeyboard;
import com.live.livetvfree.R;

/**
 * View binding of layout fragment_search: the root and the views with an id that the code reads.
 */
public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ZinaKeyboard vodFilterKeyboard;

  private FragmentSearchBinding(@NonNull FrameLayout rootView, @NonNull ZinaKeyboard vodFilterKeyboard) {
    this.rootView = rootView;
    this.vodFilterKeyboard = vodFilterKeyboard;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false the call returns the layout's own root rather than parent, and bind
    // needs that root; parent still supplies the layout params. When attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup so that the throw below can name the missing view.
      id = R.id.vodFilterKeyboard;
      ZinaKeyboard vodFilterKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (vodFilterKeyboard == null) {
        break missingId;
      }

      return new FragmentSearchBinding((FrameLayout) rootView, vodFilterKeyboard);
    }
    String missingName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
