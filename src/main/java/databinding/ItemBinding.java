/*
 * Binds the subcategory row layout: inflate creates the row and hands its root to bind, which
 * looks up the flag image and the name text and throws if either is absent. The resulting object
 * keeps the root and both views so the caller can fill them without further lookups.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.live.livetvfree.R;

/**
 * View binding of sub_category_item.xml (a subcategory row).
 */
public final class ItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView primaryView;
    public final TextView secondaryView;

    /** variant is ignored; it is kept for the callers that pass it. */
    public ItemBinding(ConstraintLayout rootView, ImageView primaryView, TextView secondaryView, int variant) {
        this.rootView = rootView;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is given attachToParent false, so the row only takes its layout params from
     * parent; addView adds it afterwards when asked, so parent must not be null whenever
     * attachToParent is true.
     */
    public static ItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.sub_category_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * root must be a ConstraintLayout, or the cast in the return throws ClassCastException.
     */
    public static ItemBinding bind(View root) {
        ImageView primaryView = ViewBindings.findChildViewById(root, R.id.subCategoryFlag);
        if (primaryView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.subCategoryFlag));
        }
        TextView secondaryView = ViewBindings.findChildViewById(root, R.id.subCategoryName);
        if (secondaryView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.subCategoryName));
        }
        return new ItemBinding((ConstraintLayout) root, primaryView, secondaryView, 0);
    }
}
