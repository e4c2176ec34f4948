/*
 * Holds the views of one keyboard key, built by code that has already found them; there is no
 * inflate or bind here, and the constructor stores its arguments as given.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of one keyboard key (keyboard_item).
 */
public final class KeyboardItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final FrameLayout focusHolder;
    public final TextView keyboardItem;

    public KeyboardItemBinding(ConstraintLayout root, FrameLayout focusHolder, TextView keyboardItem) {
        this.root = root;
        this.focusHolder = focusHolder;
        this.keyboardItem = keyboardItem;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
