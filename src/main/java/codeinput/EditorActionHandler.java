package codeinput;

import android.view.KeyEvent;
import android.widget.TextView;

import app.dialog.ShowOnceDialogFragment;
import app.tv.codeinput.EditorActionListener;

/**
 * The code input's editor action listener under the name the custom order dialog uses.
 */
public final class EditorActionHandler implements TextView.OnEditorActionListener {
    public final EditorActionListener listener;

    public EditorActionHandler(ShowOnceDialogFragment dialog, int variant) {
        this.listener = new EditorActionListener(dialog, variant);
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        return listener.onEditorAction(textView, actionId, keyEvent);
    }
}
