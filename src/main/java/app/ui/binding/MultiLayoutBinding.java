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

import androidx.viewbinding.ViewBinding;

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
    public final View first;
    public final View second;
    public final View third;

    /**
     * The caller must pass a kind whose cast in getRoot fits the type of view, or getRoot throws
     * ClassCastException.
     */
    public MultiLayoutBinding(ViewGroup view, TextView view2, View view3, View view4, int i) {
        this.kind = i;
        this.rootView = view;
        this.first = view2;
        this.second = view3;
        this.third = view4;
    }

    public final ConstraintLayout asConstraintLayout() {
        switch (kind) {
            case 0: return (ConstraintLayout) rootView;
            default: return (ConstraintLayout) rootView;
        }
    }
    public final FrameLayout asFrameLayout() {
        switch (kind) {
            // For kind 4 the FrameLayout is held in second, while rootView holds a ConstraintLayout.
            case 4: return (FrameLayout) second;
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
        // Kind 4 is rooted at the FrameLayout in second, not at rootView. Every other kind is rooted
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
     * rootView holds the ConstraintLayout here, but getRoot returns frameLayout through second.
     */
    public MultiLayoutBinding(FrameLayout frameLayout, ConstraintLayout constraintLayout, Guideline guideline, RecyclerView recyclerView) {
        this.kind = 4;
        this.second = frameLayout;
        this.rootView = constraintLayout;
        this.first = guideline;
        this.third = recyclerView;
    }

    public MultiLayoutBinding(LinearLayout linearLayout, View view, ImageView imageView, TextView textView) {
        this.kind = 3;
        this.rootView = linearLayout;
        this.second = view;
        this.third = imageView;
        this.first = textView;
    }

    public MultiLayoutBinding(ConstraintLayout constraintLayout, AppCompatEditText editText, TextView textView, ImageButton imageButton) {
        this.kind = 0;
        this.rootView = constraintLayout;
        this.second = editText;
        this.first = textView;
        this.third = imageButton;
    }

    /** getRoot under the short name the activation dialog calls. */
    public final View d() {
        return getRoot();
    }
}
