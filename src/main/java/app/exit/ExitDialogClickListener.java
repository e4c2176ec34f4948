/*
 * Click handler for the exit dialog's two buttons. Each instance pairs the dialog fragment with an
 * action id fixed at construction, and onClick picks its behavior from that id when the button is
 * tapped. ExitDialogFragment creates one instance per button, with id 0 for the finish button and
 * 1 for the cancel button.
 */
package app.exit;

import android.view.View;

import checks.Checks;

import config.AppConstants;

public final class ExitDialogClickListener implements View.OnClickListener {
    public final int actionId;
    public final ExitDialogFragment fragment;

    public ExitDialogClickListener(ExitDialogFragment exitDialogFragment, int i) {
        this.actionId = i;
        this.fragment = exitDialogFragment;
    }

    // Action 0 closes the app, any other action only closes the dialog.
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.actionId;
        ExitDialogFragment exitDialogFragment = this.fragment;
        switch (i) {
            case 0: {
                int requestCode = ExitDialogFragment.REQUEST_CODE;
                Checks.checkParameterNotNull(exitDialogFragment, "this$0");
                AppConstants appConstants = AppConstants.INSTANCE;
                // The shared running flag is cleared before finish() is called, so it already
                // reads false while the activity is closing.
                AppConstants.running = false;
                exitDialogFragment.requireActivity().finish();
                break;
            }
            default: {
                int requestCode = ExitDialogFragment.REQUEST_CODE;
                Checks.checkParameterNotNull(exitDialogFragment, "this$0");
                exitDialogFragment.dismiss();
                break;
            }
        }
    }
}
