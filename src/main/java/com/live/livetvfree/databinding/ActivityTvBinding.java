/*
 * Binds activity_tv: a FrameLayout root that holds the FragmentContainerView with id
 * navHostFragment. Both inflate overloads end in bind, which throws if that container is absent,
 * so a built binding always has it.
 */
package com.live.livetvfree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.livetvfree.R;

/**
 * View binding of activity_tv: the root and the navigation host container.
 */
public final class ActivityTvBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final FragmentContainerView navHostFragment;

    private ActivityTvBinding(FrameLayout rootView, FragmentContainerView navHostFragment) {
        this.rootView = rootView;
        this.navHostFragment = navHostFragment;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ActivityTvBinding inflate(LayoutInflater inflater) {
        // No parent, so the root is neither attached nor given layout params from a container.
        return inflate(inflater, null, false);
    }

    public static ActivityTvBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_tv, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityTvBinding bind(View rootView) {
        FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, R.id.navHostFragment);
        if (navHostFragment == null) {
            // The id's resource name goes in the message. Past this check the root is cast to
            // FrameLayout, which throws ClassCastException for any other root type.
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.navHostFragment));
        }
        return new ActivityTvBinding((FrameLayout) rootView, navHostFragment);
    }
}
