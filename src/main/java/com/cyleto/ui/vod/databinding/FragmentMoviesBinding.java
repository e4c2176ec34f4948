/*
 * Wraps an inflated fragment_movies layout, whose root is a FrameLayout, so callers get the root
 * typed without a cast of their own. inflate builds the view tree and bind wraps one that already
 * exists; no child view is looked up, so the binding carries only the root.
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
import com.live.livetvfree.R;

/**
 * View binding of layout fragment_movies: the root and the views with an id that the code reads.
 */
public final class FragmentMoviesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentMoviesBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoviesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoviesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_movies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoviesBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not a FrameLayout makes this cast throw ClassCastException.
    return new FragmentMoviesBinding((FrameLayout) rootView);
  }
}
