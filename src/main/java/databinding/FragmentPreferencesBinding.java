/*
 * Inflates fragment_preferences and binds its ConstraintLayout root, a FrameLayout and a
 * VerticalGridView, throwing if either child id is not found. Instances come either from inflate
 * or from the public constructor, which stores its arguments without checks.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.VerticalGridView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.livetvfree.R;

/**
 * Views of the settings screen (fragment_preferences): the list of screens and the pane beside it.
 */
public final class FragmentPreferencesBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final FrameLayout frame;
    public final VerticalGridView grid;

    public FragmentPreferencesBinding(ConstraintLayout root, FrameLayout frame, VerticalGridView grid) {
        this.root = root;
        this.frame = frame;
        this.grid = grid;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static FragmentPreferencesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The flag goes straight to the inflater, unlike the other bindings, which inflate
        // unattached and call addView themselves; view is whatever the inflater returns.
        View view = inflater.inflate(R.layout.fragment_preferences, parent, attachToParent);
        // missingId is set before each lookup, so a failure names the first id not found. If frame
        // is found but grid is not, missingId is R.id.grid.
        int missingId = R.id.frame;
        FrameLayout frame = ViewBindings.findChildViewById(view, R.id.frame);
        if (frame != null) {
            missingId = R.id.grid;
            VerticalGridView grid = ViewBindings.findChildViewById(view, R.id.grid);
            if (grid != null) {
                // Throws ClassCastException if view is not a ConstraintLayout.
                return new FragmentPreferencesBinding((ConstraintLayout) view, frame, grid);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
