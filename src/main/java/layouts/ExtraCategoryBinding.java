/*
 * Holds the views of one inflated dialog as public final fields, so callers reach them without
 * lookups. The constructor only stores what it is given, and getRoot hands back the root layout.
 */
package layouts;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/**
 * Views of the manual server address dialog (dialog_manual_url_provider). kind is kept for the
 * callers that pass it; 0 is that dialog.
 */
public class ExtraCategoryBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * The child fields are declared as plain View, although the constructor takes narrower types.
     * Callers that need TextView, button or edit-text methods must cast the field back.
     */
    public final View enterUrlTextView;
    public final View showKeyboardButton;
    public final View submitUrl;
    public final View inputEditText;
    public final int kind;

    public ExtraCategoryBinding(ConstraintLayout root, TextView enterUrlTextView, ImageButton showKeyboardButton,
            ExtendedFloatingActionButton submitUrl, AppCompatEditText inputEditText, int kind) {
        this.root = root;
        this.enterUrlTextView = enterUrlTextView;
        this.showKeyboardButton = showKeyboardButton;
        this.submitUrl = submitUrl;
        this.inputEditText = inputEditText;
        this.kind = kind;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
