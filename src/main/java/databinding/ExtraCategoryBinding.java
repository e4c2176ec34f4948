package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.live.livetvfree.R;

/**
 * View binding of dialog_extra_category.xml.
 */
public final class ExtraCategoryBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatEditText codeInputEditText;
    public final TextView enterCodeTextView;
    public final TextView errorCode;
    public final ImageButton showKeyboardButton;

    public ExtraCategoryBinding(ConstraintLayout rootView, AppCompatEditText codeInputEditText, TextView enterCodeTextView, TextView errorCode, ImageButton showKeyboardButton) {
        this.rootView = rootView;
        this.codeInputEditText = codeInputEditText;
        this.enterCodeTextView = enterCodeTextView;
        this.errorCode = errorCode;
        this.showKeyboardButton = showKeyboardButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ExtraCategoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ExtraCategoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_extra_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ExtraCategoryBinding bind(View root) {
        AppCompatEditText codeInputEditText = ViewBindings.findChildViewById(root, R.id.codeInputEditText);
        if (codeInputEditText == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.codeInputEditText));
        }
        TextView enterCodeTextView = ViewBindings.findChildViewById(root, R.id.enterCodeTextView);
        if (enterCodeTextView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.enterCodeTextView));
        }
        TextView errorCode = ViewBindings.findChildViewById(root, R.id.errorCode);
        if (errorCode == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.errorCode));
        }
        ImageButton showKeyboardButton = ViewBindings.findChildViewById(root, R.id.showKeyboardButton);
        if (showKeyboardButton == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.showKeyboardButton));
        }
        return new ExtraCategoryBinding((ConstraintLayout) root, codeInputEditText, enterCodeTextView, errorCode, showKeyboardButton);
    }
}
