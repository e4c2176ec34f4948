package app.dialog;

import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import util.Checks;

/**
 * Show guard: the flag is set once show() commits and cleared in onDismiss.
 */
public abstract class ShowOnceDialogFragment extends DialogFragment {

    public boolean shown;

    // Adds this dialog to the manager unless it is already showing.
    public final void show(FragmentManager manager) {
        Checks.checkParameterNotNull(manager, "manager");
        // Stops the same fragment instance from being added to the manager twice.
        if (shown) {
            return;
        }
        String tag = getTag();
        show(manager, tag);
        shown = true;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        Checks.checkParameterNotNull(dialog, "dialog");
        // Cleared before the superclass handles dismissal, so a later show() is not blocked.
        shown = false;
        super.onDismiss(dialog);
    }
}
