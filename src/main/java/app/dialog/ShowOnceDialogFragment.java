package app.dialog;

import android.content.DialogInterface;

import util.Checks;

import fragments.BaseDialogFragment;
import fragments.FragmentHostManager;
import fragments.TransactionRecord;

/**
 * Show guard: the flag is set once show() commits and cleared in onDismiss.
 */
public abstract class ShowOnceDialogFragment extends BaseDialogFragment {

    public boolean shown;

    // Adds this dialog to the manager unless it is already showing.
    public final void show(FragmentHostManager manager) {
        Checks.checkParameterNotNull(manager, "manager");
        // Stops the same fragment instance from being added to the manager twice.
        if (shown) {
            return;
        }
        String tag = this.tag;
        dismissed = false;
        shownByMe = true;
        TransactionRecord transaction = new TransactionRecord(manager);
        transaction.reorderingAllowed = true;
        transaction.addOperation(0, this, tag, 1);
        transaction.commit();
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
