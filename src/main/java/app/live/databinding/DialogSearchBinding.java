/*
 * Binds the search dialog's layout: inflate builds the view tree and bind finds the keyboard view
 * inside it, throwing when the layout lacks it, so a binding made by bind holds a non-null
 * keyboard.
 */
package app.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyleto.zina.keyboard.ui.ZinaKeyboard;
import com.live.livetvfree.R;

/**
 * View binding of dialog_search.xml.
 */
public final class DialogSearchBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ZinaKeyboard keyboardLayout;

    public DialogSearchBinding(LinearLayout rootView, ZinaKeyboard keyboardLayout) {
        this.rootView = rootView;
        this.keyboardLayout = keyboardLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogSearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogSearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false and added by hand below, because inflating straight
        // into the parent would return the parent instead of the layout's root.
        View root = inflater.inflate(R.layout.dialog_search, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogSearchBinding bind(View root) {
        ZinaKeyboard keyboardLayout = ViewBindings.findChildViewById(root, R.id.keyboardLayout);
        if (keyboardLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.keyboardLayout));
        }
        return new DialogSearchBinding((LinearLayout) root, keyboardLayout);
    }
}
