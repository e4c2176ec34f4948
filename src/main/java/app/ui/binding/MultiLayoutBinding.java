package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import viewbinding.ViewBinding;

/**
 * Binding shared by several layouts; {@code kind} tells which layout the views come from.
 */
public final class MultiLayoutBinding implements ViewBinding {
    /**
     * Picks which view getRoot returns and which cast it applies. The typed constructors set 0, 3
     * or 4, and the first constructor takes any value.
     */
    public final int kind;
    public final ViewGroup rootView;
    public final View v1;
    public final View v2;
    public final View v3;

    /**
     * The caller must pass a kind whose cast in getRoot fits the type of view, or getRoot throws
     * ClassCastException.
     */
    public MultiLayoutBinding(ViewGroup view, TextView view2, View view3, View view4, int i) {
        this.kind = i;
        this.rootView = view;
        this.v1 = view2;
        this.v2 = view3;
        this.v3 = view4;
    }

    public final ConstraintLayout asConstraintLayout() {
        switch (kind) {
            case 0: return (ConstraintLayout) rootView;
            default: return (ConstraintLayout) rootView;
        }
    }
    public final FrameLayout asFrameLayout() {
        switch (kind) {
            // For kind 4 the FrameLayout is held in v2, while rootView holds a ConstraintLayout.
            case 4: return (FrameLayout) v2;
            default: return (FrameLayout) rootView;
        }
    }
    public final LinearLayout asLinearLayout() {
        switch (kind) {
            case 1: return (LinearLayout) rootView;
            case 2: return (LinearLayout) rootView;
            default: return (LinearLayout) rootView;
        }
    }
    @Override
    public final View getRoot() {
        // Kind 4 is rooted at the FrameLayout in v2, not at rootView. Every other kind is rooted
        // at rootView, cast to the type its case names.
        switch (kind) {
            case 0: return asConstraintLayout();
            case 4: return asFrameLayout();
            case 3: return asLinearLayout();
            case 5: return asFrameLayout();
            case 1: return asLinearLayout();
            case 2: return asLinearLayout();
            default: return asConstraintLayout();
        }
    }

    /**
     * rootView holds the ConstraintLayout here, but getRoot returns frameLayout through v2.
     */
    public MultiLayoutBinding(FrameLayout frameLayout, ConstraintLayout constraintLayout, Guideline guideline, RecyclerView recyclerView) {
        this.kind = 4;
        this.v2 = frameLayout;
        this.rootView = constraintLayout;
        this.v1 = guideline;
        this.v3 = recyclerView;
    }

    public MultiLayoutBinding(LinearLayout linearLayout, View view, ImageView imageView, TextView textView) {
        this.kind = 3;
        this.rootView = linearLayout;
        this.v2 = view;
        this.v3 = imageView;
        this.v1 = textView;
    }

    public MultiLayoutBinding(ConstraintLayout constraintLayout, AppCompatEditText editText, TextView textView, ImageButton imageButton) {
        this.kind = 0;
        this.rootView = constraintLayout;
        this.v2 = editText;
        this.v1 = textView;
        this.v3 = imageButton;
    }
}
