/*
 * Exit-confirmation dialog. onCreateView inflates the dialog_exit layout and resolves its two
 * buttons and two text views into an ExtraCategoryBinding kept on the fragment. onViewCreated then
 * attaches an ExitDialogClickListener to each button. The binding must be set by onCreateView
 * before onViewCreated reads it, and the Fragment lifecycle order provides this. Showing and
 * dismissal tracking come from ShowOnceDialogFragment.
 */
package app.exit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import checks.Checks;

import androidx.viewbinding.ViewBindings;

import app.dialog.ShowOnceDialogFragment;

import app.databinding.ExtraCategoryBinding;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.live.livetvfree.R;

public final class ExitDialogFragment extends ShowOnceDialogFragment {
    public static final int REQUEST_CODE;
    public ExtraCategoryBinding binding;

    static {
        REQUEST_CODE = 0;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Checks.checkParameterNotNull(inflater, "inflater");
        // The layout is inflated without a parent, so it is not attached to any container here;
        // the dialog hosts the returned root.
        View inflate = inflater.inflate(R.layout.dialog_exit, null, false);
        // missingId is moved forward before each lookup, so when a lookup returns null the
        // exception below names that view. For example, if cancel_btn is found but finish_btn is
        // not, the message carries finish_btn's resource name.
        int missingId = R.id.cancel_btn;
        ExtendedFloatingActionButton extendedFloatingActionButton = (ExtendedFloatingActionButton) ViewBindings.findChildViewById(inflate, R.id.cancel_btn);
        if (extendedFloatingActionButton != null) {
            missingId = R.id.finish_btn;
            ExtendedFloatingActionButton extendedFloatingActionButton2 = (ExtendedFloatingActionButton) ViewBindings.findChildViewById(inflate, R.id.finish_btn);
            if (extendedFloatingActionButton2 != null) {
                missingId = R.id.main_exit_warning;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.main_exit_warning);
                if (textView != null) {
                    missingId = R.id.secondary_exit_warning;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.secondary_exit_warning);
                    if (textView2 != null) {
                        // The layout's root must be a LinearLayout; any other root type fails this
                        // cast with a ClassCastException.
                        LinearLayout root = (LinearLayout) inflate;
                        this.binding = new ExtraCategoryBinding(root, extendedFloatingActionButton, extendedFloatingActionButton2, textView, textView2);
                        Checks.checkExpressionNotNull(root, "binding.root");
                        return root;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Checks.checkParameterNotNull(view, "view");
        ExtraCategoryBinding extraCategoryBinding = this.binding;
        // onViewCreated relies on onCreateView having built the binding. If it is null,
        // throwUninitialized reports it, and the throw null keeps execution from falling through.
        if (extraCategoryBinding == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        int i = 0;
        // Id 0 on the finish button leads to closing the app; id 1 on the cancel button only
        // dismisses the dialog.
        extraCategoryBinding.finishButton.setOnClickListener(new ExitDialogClickListener(this, i));
        extraCategoryBinding.cancelButton.setOnClickListener(new ExitDialogClickListener(this, 1));
    }
}
