/*
 * Text watcher added by CodeInputDialog so that any change to the code field hides the error label
 * that a rejected submitCode makes visible. Only onTextChanged does work; the other two callbacks
 * are empty.
 */
package app.tv.codeinput;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import c4.a0_2;

import databinding.ExtraCategoryBinding;

public final class ErrorHidingTextWatcher implements TextWatcher {
    public final CodeInputDialog dialog;

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public ErrorHidingTextWatcher(CodeInputDialog codeInputDialog) {
        this.dialog = codeInputDialog;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        boolean z;
        ExtraCategoryBinding extraCategoryBinding = this.dialog.binding;
        if (extraCategoryBinding != null) {
            View view = extraCategoryBinding.errorCode;
            a0_2.g(view, "binding.errorCode");
            // Visibility 0 is View.VISIBLE; checking first means ordinary typing with no error
            // showing changes nothing.
            if (view.getVisibility() == 0) {
                z = true;
            } else {
                z = false;
            }
            if (z) {
                ExtraCategoryBinding extraCategoryBinding2 = this.dialog.binding;
                if (extraCategoryBinding2 != null) {
                    // GONE rather than INVISIBLE, so the label also stops taking space in the
                    // layout until the next rejected code.
                    extraCategoryBinding2.errorCode.setVisibility(View.GONE);
                    return;
                } else {
                    a0_2.r("binding");
                    throw null;
                }
            }
        } else {
            a0_2.r("binding");
            throw null;
        }
    }
}
