/*
 * Wraps the inflated item_type layout, a FrameLayout root holding the type_text TextView, so
 * callers reach the label through a field. Each inflate overload leads to bind, which finds the
 * label once.
 */
package com.live.livetvfree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.live.livetvfree.R;

/**
 * View binding of item_type.xml.
 */
public final class ItemTypeBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final TextView typeText;

    /** variant is ignored; it is kept for the callers that pass it. */
    public ItemTypeBinding(FrameLayout rootView, TextView typeText, int variant) {
        this.rootView = rootView;
        this.typeText = typeText;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Returns the same root object as getRoot.
     */
    public FrameLayout a() {
        return rootView;
    }

    public static ItemTypeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached, so the parent only lends layout parameters, then adds the root when
     * asked; attachToParent true with a null parent fails at addView.
     */
    public static ItemTypeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a FrameLayout or the cast throws; a missing type_text throws
     * NullPointerException naming its resource.
     */
    public static ItemTypeBinding bind(View root) {
        TextView typeText = ViewBindings.findChildViewById(root, R.id.type_text);
        if (typeText == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.type_text));
        }
        return new ItemTypeBinding((FrameLayout) root, typeText, 0);
    }
}
