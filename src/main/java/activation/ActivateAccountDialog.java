package activation;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.MultiLayoutBinding;

import com.live.livetvfree.R;

import app.dialog.ShowOnceDialogFragment;

import app.ui.handlers.ViewClickHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import c4.a0_2;

/**
 * Activation dialog; onCodeEntered receives the code the user enters.
 */
public final class ActivateAccountDialog extends ShowOnceDialogFragment {
    public static final int DEFAULT_CODE = 0;

    public MultiLayoutBinding binding;

    public final Function1<String, Unit> onCodeEntered;

    /**
     * Builds the dialog from dialog_activate_account. Throws NullPointerException naming the first
     * of the three required views that is absent.
     */
    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        View inflate = getLayoutInflater().inflate(R.layout.dialog_activate_account, null, false);
        // i tracks the id being looked up, so the error below names the missing view.
        int i = R.id.codeInputEditText;
        AppCompatEditText appCompatEditText = (AppCompatEditText) ViewBindings.findChildViewById(inflate, R.id.codeInputEditText);
        if (appCompatEditText != null) {
            i = R.id.enterCodeTextView;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.enterCodeTextView);
            if (textView != null) {
                i = R.id.showKeyboardButton;
                ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(inflate, R.id.showKeyboardButton);
                if (imageButton != null) {
                    // binding is set before any listener is attached, so the handlers below see it
                    // non-null.
                    binding = new MultiLayoutBinding((ConstraintLayout) inflate, appCompatEditText, textView, imageButton);
                    LifecycleOwnerKt.getLifecycleScope(this).launchWhenStarted(new DialogLaunchBlock(this, null));
                    MultiLayoutBinding multiLayoutBinding = binding;
                    if (multiLayoutBinding != null) {
                        ((ImageButton) multiLayoutBinding.v3).setOnClickListener(new ViewClickHandler(this, 3));
                        MultiLayoutBinding multiLayoutBinding2 = binding;
                        if (multiLayoutBinding2 != null) {
                            ((AppCompatEditText) multiLayoutBinding2.v2).addTextChangedListener(new CodeTextWatcher(this));
                            AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
                            MultiLayoutBinding multiLayoutBinding3 = binding;
                            if (multiLayoutBinding3 != null) {
                                // The dialog shows the inflated root, and the builder takes d0()
                                // as its context.
                                AlertDialog create = builder.setView(multiLayoutBinding3.getRoot()).create();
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
        // Reached only when a lookup returned null; i holds that view's id.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public ActivateAccountDialog(Function1<? super String, Unit> function1) {
        // Unchecked cast: a function accepting any supertype of String can safely be stored as
        // taking String.
        this.onCodeEntered = (Function1<String, Unit>) function1;
    }
}
