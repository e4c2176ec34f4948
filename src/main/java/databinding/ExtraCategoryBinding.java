/*
 * Binds one of two layouts through the shared input-dialog base, layouts.ExtraCategoryBinding. The
 * code-input layout fills the code field, prompt, error text and keyboard button; the subcategory
 * layout fills the title, failure text, progress bar and list instead. Each constructor hands its
 * own views to the base and sets the other layout's fields to null, so a caller must know which
 * layout it bound before reading a field. The inflate and bind path builds only the code-input
 * form; the subcategory form comes from calling its constructor directly.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.live.livetvfree.R;

/**
 * View binding of dialog_extra_category.xml.
 */
public final class ExtraCategoryBinding extends layouts.ExtraCategoryBinding {
    public final ConstraintLayout rootView;
    public final AppCompatEditText codeInputEditText;
    public final TextView enterCodeTextView;
    public final TextView errorCode;
    public final ImageButton showKeyboardButton;
    // The views of dialog_sub_category.xml, set when the subcategory dialog binds that layout
    // through this class; the code-input views above are null then, and these are null for the
    // code-input layout.
    public final TextView chooseText;
    public final TextView failureText;
    public final ProgressBar loadingProgress;
    public final RecyclerView listView;

    /**
     * The code-input form, the one bind builds; the base gets null for its fourth view and variant
     * 0.
     */
    public ExtraCategoryBinding(ConstraintLayout rootView, AppCompatEditText codeInputEditText, TextView enterCodeTextView, TextView errorCode, ImageButton showKeyboardButton) {
        // As the input dialogs' common binding: the code field is its input, the prompt its text.
        super(rootView, enterCodeTextView, showKeyboardButton, null, codeInputEditText, 0);
        this.rootView = rootView;
        this.codeInputEditText = codeInputEditText;
        this.enterCodeTextView = enterCodeTextView;
        this.errorCode = errorCode;
        this.showKeyboardButton = showKeyboardButton;
        this.chooseText = null;
        this.failureText = null;
        this.loadingProgress = null;
        this.listView = null;
    }

    /** Binds dialog_sub_category.xml: its title, failure text, progress bar and list. */
    public ExtraCategoryBinding(ConstraintLayout rootView, TextView chooseText, TextView failureText, ProgressBar loadingProgress, RecyclerView listView, int variant) {
        // Here the title takes the base's text slot, the base gets no button and no input, and
        // variant passes through unchanged.
        super(rootView, chooseText, null, null, null, variant);
        this.rootView = rootView;
        this.codeInputEditText = null;
        this.enterCodeTextView = null;
        this.errorCode = null;
        this.showKeyboardButton = null;
        this.chooseText = chooseText;
        this.failureText = failureText;
        this.loadingProgress = loadingProgress;
        this.listView = listView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ExtraCategoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached, so the parent only lends layout parameters, then adds the root when
     * attachToParent is true; that case needs a non-null parent.
     */
    public static ExtraCategoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_extra_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the four code-input views in order and throws NullPointerException naming the first
     * one missing; the subcategory fields stay null on this path.
     */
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
        // The root must be a ConstraintLayout or the cast throws.
        return new ExtraCategoryBinding((ConstraintLayout) root, codeInputEditText, enterCodeTextView, errorCode, showKeyboardButton);
    }
}
