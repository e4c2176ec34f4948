package views;

import android.view.View;

/**
 * The view binding lookup under the name the keyboard adapter calls.
 */
public final class ViewBindings {
    private ViewBindings() {
    }

    /** The descendant of root with the given id, or null. */
    public static <T extends View> T findChildViewById(View root, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(root, id);
    }
}
