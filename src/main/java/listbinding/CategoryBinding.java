/*
 * Binds the category_list layout to typed fields. inflate builds the view tree, bind looks up the
 * name label and the horizontal grid by id and throws if either is missing, and the constructor
 * stores the three views. Both inflate overloads end in bind, so every instance made through them
 * holds non-null views.
 */
package listbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.HorizontalGridView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.live.livetvfree.R;

/**
 * View binding of category_list.xml (a VOD home row).
 */
public final class CategoryBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView firstView;
    public final HorizontalGridView secondView;

    /** variant is ignored; it is kept for the callers that pass it. */
    public CategoryBinding(ConstraintLayout rootView, TextView firstView, HorizontalGridView secondView, int variant) {
        this.rootView = rootView;
        this.firstView = firstView;
        this.secondView = secondView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public ConstraintLayout getRootView() {
        return rootView;
    }

    public static CategoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CategoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is always inflated unattached and added by hand afterwards. That way bind
        // receives the layout root itself, not the parent that inflate returns when it attaches.
        View root = inflater.inflate(R.layout.category_list, parent, false);
        // With attachToParent true, parent must be non-null or addView throws; the one-argument
        // overload passes null with false, so it never reaches this.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CategoryBinding bind(View root) {
        TextView firstView = ViewBindings.findChildViewById(root, R.id.categoryName);
        if (firstView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.categoryName));
        }
        HorizontalGridView secondView = ViewBindings.findChildViewById(root, R.id.horizontalGrid);
        if (secondView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.horizontalGrid));
        }
        // The root is cast to ConstraintLayout, so a layout whose root is another view type fails
        // here with a ClassCastException rather than in the constructor.
        return new CategoryBinding((ConstraintLayout) root, firstView, secondView, 0);
    }
}
