/*
 * Builds a dialog for entering a code. l0 inflates the layout and null-checks the three views it
 * needs. It then wraps them in a MultiLayoutBinding, starts a DialogLaunchBlock, and gives the
 * image button a ViewClickHandler and the edit text a CodeTextWatcher. Last, it returns an
 * AlertDialog whose content is the binding's root. onCodeEntered keeps the caller's Function1 that
 * takes a String.
 */
package activation;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.MultiLayoutBinding;

import c4.a0_2;

import com.live.livetvfree.R;

import app.dialog.ShowOnceDialogFragment;

import f.a_2;

import app.ui.handlers.ViewClickHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActivateAccountDialog extends ShowOnceDialogFragment {
    public static final int DEFAULT_CODE = 0;

    public MultiLayoutBinding binding;

    public final Function1<String, Unit> onCodeEntered;

    @Override
    public final Dialog l0() {
        View inflate = v().inflate(R.layout.dialog_activate_account, null, false);
        // i always holds the id of the view being looked up, so if a lookup returns null the
        // exception at the end names that view.
        int i = R.id.codeInputEditText;
        AppCompatEditText appCompatEditText = (AppCompatEditText) a_2.h(inflate, R.id.codeInputEditText);
        if (appCompatEditText != null) {
            i = R.id.enterCodeTextView;
            TextView textView = (TextView) a_2.h(inflate, R.id.enterCodeTextView);
            if (textView != null) {
                i = R.id.showKeyboardButton;
                ImageButton imageButton = (ImageButton) a_2.h(inflate, R.id.showKeyboardButton);
                if (imageButton != null) {
                    // The binding is built only after all three lookups succeed. Slot second is
                    // the edit text and slot third is the image button, as the casts below show.
                    binding = new MultiLayoutBinding((ConstraintLayout) inflate, appCompatEditText, textView, imageButton);
                    a_2.j(this).i(new DialogLaunchBlock(this, null));
                    MultiLayoutBinding multiLayoutBinding = binding;
                    if (multiLayoutBinding != null) {
                        ((ImageButton) multiLayoutBinding.third).setOnClickListener(new ViewClickHandler(this, 3));
                        MultiLayoutBinding multiLayoutBinding2 = binding;
                        if (multiLayoutBinding2 != null) {
                            ((AppCompatEditText) multiLayoutBinding2.second).addTextChangedListener(new CodeTextWatcher(this));
                            AlertDialog.Builder builder = new AlertDialog.Builder(d0());
                            MultiLayoutBinding multiLayoutBinding3 = binding;
                            if (multiLayoutBinding3 != null) {
                                // The view returned by the binding's d() becomes the whole content
                                // of the AlertDialog.
                                AlertDialog create = builder.setView((View) multiLayoutBinding3.d()).create();
                                a0_2.g(create, "Builder(requireContext()\u2026ot)\n            .create()");
                                return create;
                            }
                            a0_2.r("binding");
                            throw null;
                        }
                        a0_2.r("binding");
                        throw null;
                    }
                    a0_2.r("binding");
                    throw null;
                }
            }
        }
        // Reached when any lookup returns null. For example, if the edit text is found but the
        // TextView is not, i is enterCodeTextView and its resource name goes into the message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The wildcard parameter is narrowed with an unchecked cast. Any function that accepts a
     * supertype of String still accepts the String it is later given.
     */
    public ActivateAccountDialog(Function1<? super String, Unit> function1) {
        this.onCodeEntered = (Function1<String, Unit>) function1;
    }
}
