/*
 * One key listener class serves two dialogs: variant 0 drives ChannelSkipperDialog, and any other
 * value drives CodeInputDialog. The dialog passed in must be of the matching type, or the cast
 * fails. Only key-down events are handled (action 0 is KeyEvent.ACTION_DOWN); returning true
 * consumes the key, and false leaves it to default handling.
 */
package app.tv.codeinput;

import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import c4.a0_2;

import databinding.ExtraCategoryBinding;

import app.dialog.ShowOnceDialogFragment;

public final class CodeInputKeyListener implements View.OnKeyListener {
    public final int variant;
    public final ShowOnceDialogFragment dialog;

    public CodeInputKeyListener(ShowOnceDialogFragment showOnceDialogFragment, int i) {
        this.variant = i;
        this.dialog = showOnceDialogFragment;
    }

    @Override
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        switch (this.variant) {
            case 0:
                ChannelSkipperDialog channelSkipperDialog = (ChannelSkipperDialog) this.dialog;
                a0_2.i(channelSkipperDialog, "this$0");
                if (keyEvent.getAction() == 0) {
                    // 23 and 66 are the D-pad center and Enter key codes; confirmSelection runs
                    // before k0(false, false).
                    if (i == 23 || i == 66) {
                        channelSkipperDialog.confirmSelection();
                        channelSkipperDialog.k0(false, false);
                        return true;
                    } else if (7 <= i) {
                        // Key codes 7 to 16 are the digits 0 to 9.
                        if (i < 17) {
                            // The key's display label, such as "5" for key code 12, becomes
                            // pendingDigit before applyPendingDigit reads it.
                            channelSkipperDialog.pendingDigit = String.valueOf(keyEvent.getDisplayLabel());
                            channelSkipperDialog.applyPendingDigit();
                            return true;
                        }
                    }
                }
                return false;
            default:
                CodeInputDialog codeInputDialog = (CodeInputDialog) this.dialog;
                int i2 = CodeInputDialog.DEFAULT_INDEX;
                a0_2.i(codeInputDialog, "this$0");
                if (keyEvent.getAction() != 0 || (i != 23 && i != 66)) {
                    return false;
                }
                ExtraCategoryBinding extraCategoryBinding = codeInputDialog.binding;
                if (extraCategoryBinding != null) {
                    // String.valueOf turns a null text into the string "null", which then fails
                    // parsing in submitCode and shows the error.
                    codeInputDialog.submitCode(String.valueOf(((AppCompatEditText) extraCategoryBinding.codeInputEditText).getText()));
                    return true;
                }
                a0_2.r("binding");
                throw null;
        }
    }
}
