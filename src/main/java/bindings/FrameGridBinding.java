/*
 * Holds the found views of one layout as final fields, so callers read them instead of looking
 * them up: a FrameLayout container, a VerticalGridView and the ConstraintLayout root, which
 * getRoot returns.
 */
package bindings;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.VerticalGridView;

import androidx.viewbinding.ViewBinding;

public final class FrameGridBinding implements ViewBinding {
    public final VerticalGridView grid;
    public final FrameLayout container;
    public final ConstraintLayout root;

    public FrameGridBinding(ConstraintLayout root, FrameLayout container, VerticalGridView grid) {
        this.root = root;
        this.container = container;
        this.grid = grid;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
