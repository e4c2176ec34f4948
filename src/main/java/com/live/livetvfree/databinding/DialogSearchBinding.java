/*
 * Wraps the inflated dialog_type layout, a LinearLayout root holding the type_list RecyclerView,
 * so callers reach both views through fields instead of lookups. Each inflate overload ends in
 * bind, which finds the list once and stops with an exception when it is absent.
 */
package com.live.livetvfree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.live.livetvfree.R;

/**
 * View binding of dialog_type.xml (the live type dialog).
 */
public final class DialogSearchBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RecyclerView typeList;

    /** variant is ignored; it is kept for the callers that pass it. */
    public DialogSearchBinding(LinearLayout rootView, RecyclerView typeList, int variant) {
        this.rootView = rootView;
        this.typeList = typeList;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Returns the same root object as getRoot.
     */
    public LinearLayout a() {
        return rootView;
    }

    public static DialogSearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching, so the parent only lends layout parameters, then adds the root
     * by hand when asked; attachToParent true with a null parent fails at addView.
     */
    public static DialogSearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a LinearLayout or the cast throws; a missing type_list throws
     * NullPointerException naming its resource.
     */
    public static DialogSearchBinding bind(View root) {
        RecyclerView typeList = ViewBindings.findChildViewById(root, R.id.type_list);
        if (typeList == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.type_list));
        }
        return new DialogSearchBinding((LinearLayout) root, typeList, 0);
    }
}
