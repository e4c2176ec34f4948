/*
 * Holds the views of the exit dialog as public final fields: the root layout, the cancel and
 * finish buttons, and the main and secondary warning texts. All of them are set once in the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/**
 * Views of the exit dialog (dialog_exit).
 */
public final class ExtraCategoryBinding implements ViewBinding {
    public final LinearLayout root;
    public final ExtendedFloatingActionButton cancelButton;
    public final ExtendedFloatingActionButton finishButton;
    public final TextView mainExitWarning;
    public final TextView secondaryExitWarning;

    /**
     * The constructor stores each view as passed, with no lookup or null check.
     */
    public ExtraCategoryBinding(LinearLayout root, ExtendedFloatingActionButton cancelButton, ExtendedFloatingActionButton finishButton, TextView mainExitWarning, TextView secondaryExitWarning) {
        this.root = root;
        this.cancelButton = cancelButton;
        this.finishButton = finishButton;
        this.mainExitWarning = mainExitWarning;
        this.secondaryExitWarning = secondaryExitWarning;
    }

    /**
     * The return type is narrowed to LinearLayout, so callers get the layout type without casting
     * from View.
     */
    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
