/*
 * Holds the views of one settings row so an adapter can fill them without lookups, and getRoot
 * returns the ConstraintLayout that contains them all.
 */
package binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of one settings list row (preferences_item).
 */
public final class ExtraCategoryBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView prefArrow;
    public final ImageView icon;
    public final FrameLayout iconContainer;
    public final TextView name;

    /**
     * The caller supplies every view already found; nothing here checks them for null.
     */
    public ExtraCategoryBinding(ConstraintLayout root, ImageView prefArrow, ImageView icon, FrameLayout iconContainer, TextView name) {
        this.root = root;
        this.prefArrow = prefArrow;
        this.icon = icon;
        this.iconContainer = iconContainer;
        this.name = name;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
