/*
 * Watches the code field of ActivateAccountDialog and submits the text once its length is exactly
 * ten. The submission is a CodeSubmitBlock coroutine launched on the scope a_2.j gives for the
 * dialog. The before and after callbacks do nothing.
 */
package activation;

import android.text.Editable;
import android.text.TextWatcher;

import f.a_2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class CodeTextWatcher implements TextWatcher {

    public final ActivateAccountDialog dialog;

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    public CodeTextWatcher(ActivateAccountDialog activateAccountDialog) {
        this.dialog = activateAccountDialog;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Any change that leaves exactly ten characters fires, including deleting from eleven down
        // to ten. Lengths of nine or eleven never fire.
        if (charSequence != null && charSequence.length() == 10) {
            ActivateAccountDialog activateAccountDialog = this.dialog;
            String code = charSequence.toString();
            BuildersKt.launch(a_2.j(activateAccountDialog), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CodeSubmitBlock(activateAccountDialog, code, null));
        }
    }
}
