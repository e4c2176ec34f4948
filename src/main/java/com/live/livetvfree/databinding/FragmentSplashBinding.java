/*
 * Wraps the inflated fragment_splash layout: a LinearLayout root with the device line, a progress
 * bar, a status text and a button. Each inflate overload leads to bind, which looks the four views
 * up in a fixed order and builds the binding only when all are found. The names statusText and
 * progressBar hold the very same view objects as text and progress, so a write through either name
 * changes one view.
 */
package com.live.livetvfree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.livetvfree.R;

/**
 * View binding of fragment_splash: device line, progress bar, status text and action button.
 */
public final class FragmentSplashBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView macAddress;
    public final ProgressBar progress;
    public final TextView text;
    public final Button button;
    /** text and progress under the names the update callbacks use. */
    public final TextView statusText;
    public final ProgressBar progressBar;

    /**
     * Private, so instances come only from bind or the inflate overloads.
     */
    private FragmentSplashBinding(LinearLayout rootView, TextView macAddress, ProgressBar progress,
            TextView text, Button button) {
        this.rootView = rootView;
        this.macAddress = macAddress;
        this.progress = progress;
        this.text = text;
        this.statusText = text;
        this.progressBar = progress;
        this.button = button;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentSplashBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached, so the parent only lends layout parameters, then attaches by hand when
     * asked; a null parent with attachToParent true fails at addView.
     */
    public static FragmentSplashBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentSplashBinding bind(View rootView) {
        // id holds the id last looked up, so the exception at the end names the first missing view
        // in the order macAddress, progress, text, button.
        int id = R.id.macAddress;
        TextView macAddress = ViewBindings.findChildViewById(rootView, id);
        if (macAddress != null) {
            id = R.id.progress;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress != null) {
                id = R.id.text;
                TextView text = ViewBindings.findChildViewById(rootView, id);
                if (text != null) {
                    id = R.id.button;
                    Button button = ViewBindings.findChildViewById(rootView, id);
                    if (button != null) {
                        return new FragmentSplashBinding((LinearLayout) rootView, macAddress, progress, text, button);
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
