/*
 * Holds the views of one settings action row as public final fields, set once through the
 * constructor. getRoot hands out the ConstraintLayout that contains them.
 */
package actionbinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Views of one settings action row (action_item).
 */
public final class ActionItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final SwitchMaterial actionSwitch;
    public final TextView details;
    public final ImageView icon;
    public final FrameLayout iconContainer;
    public final TextView name;

    /**
     * The constructor looks nothing up and checks nothing for null, so each field is exactly the
     * view passed in.
     */
    public ActionItemBinding(ConstraintLayout root, SwitchMaterial actionSwitch, TextView details, ImageView icon, FrameLayout iconContainer, TextView name) {
        this.root = root;
        this.actionSwitch = actionSwitch;
        this.details = details;
        this.icon = icon;
        this.iconContainer = iconContainer;
        this.name = name;
    }

    /**
     * The return type is narrowed to ConstraintLayout, so callers get the layout type without a
     * cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
