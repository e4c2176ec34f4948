/*
 * Editor action listener shared by two dialogs: variant 0 submits the typed code in
 * CodeInputDialog, and any other value calls submitOrder on CustomOrderDialogFragment. Action ID 6
 * is EditorInfo.IME_ACTION_DONE. Every other action returns false, so the editor keeps its default
 * behaviour, and the key event argument is never read.
 */
package app.tv.codeinput;

import android.view.KeyEvent;
import android.widget.TextView;

import c4.a0_2;

import order.CustomOrderDialogFragment;

import app.dialog.ShowOnceDialogFragment;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final int variant;
    public final ShowOnceDialogFragment dialog;

    public EditorActionListener(ShowOnceDialogFragment showOnceDialogFragment, int i) {
        this.variant = i;
        this.dialog = showOnceDialogFragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        boolean z = false;
        switch (this.variant) {
            case 0:
                CodeInputDialog codeInputDialog = (CodeInputDialog) this.dialog;
                a0_2.i(codeInputDialog, "this$0");
                if (i == 6) {
                    // Reads the TextView passed in rather than the binding, so it submits whatever
                    // view the listener is attached to.
                    codeInputDialog.submitCode(textView.getText().toString());
                    z = true;
                }
                return z;
            default:
                CustomOrderDialogFragment customOrderDialogFragment = (CustomOrderDialogFragment) this.dialog;
                int i2 = CustomOrderDialogFragment.DEFAULT_MODE;
                a0_2.i(customOrderDialogFragment, "this$0");
                if (i == 6) {
                    customOrderDialogFragment.submitOrder();
                    z = true;
                }
                return z;
        }
    }
}
