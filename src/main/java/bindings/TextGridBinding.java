/*
 * Keeps the root ConstraintLayout, a VerticalGridView and a TextView of one layout as final
 * fields. The constructor only stores the views it is given, and getRoot hands back the root as
 * the ViewBinding contract requires.
 */
package bindings;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.VerticalGridView;

import androidx.viewbinding.ViewBinding;

public final class TextGridBinding implements ViewBinding {
    public final VerticalGridView categoryGrid;
    public final TextView categoryName;
    public final ConstraintLayout root;

    public TextGridBinding(ConstraintLayout root, VerticalGridView categoryGrid, TextView categoryName) {
        this.root = root;
        this.categoryGrid = categoryGrid;
        this.categoryName = categoryName;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
