package dialog;

import android.view.LayoutInflater;
import android.view.View;

import app.dialog.ShowOnceDialogFragment;

/**
 * Dialog base of the custom order dialog: the show-once dialog with a few members under the names
 * that dialog calls.
 */
public abstract class BaseFragment extends ShowOnceDialogFragment {

    // Dismisses the dialog; allowStateLoss picks dismissAllowingStateLoss over dismiss.
    public final void dismissDialog(boolean allowStateLoss, boolean fromOnDismiss) {
        k0(allowStateLoss, fromOnDismiss);
    }

    @Override
    public final void Y(View view) {
        onViewCreated(view);
    }

    // Runs once the view exists, after onViewCreated(View, Bundle).
    public void onViewCreated(View view) {
    }
}
