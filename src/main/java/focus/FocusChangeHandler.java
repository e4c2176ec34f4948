package focus;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Focus listener of a text input: kind 0 opens the soft keyboard when the input gains focus.
 */
public final class FocusChangeHandler implements View.OnFocusChangeListener {
    public final View view;
    public final int kind;

    public FocusChangeHandler(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (kind == 0 && hasFocus) {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
            }
        }
    }
}
