/*
 * Reacts to a view gaining or losing focus, choosing its behaviour by the type given at
 * construction and reading its two stored objects as that type expects. For a non-zero type, the
 * first object must be a PreferenceListAdapter and the second a PreferenceItem, or the casts throw
 * ClassCastException.
 */
package app.focus;

import android.view.View;

import animation.ViewAnimations;

import app.settings.PreferenceListAdapter;
import app.settings.model.PreferenceItem;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final int type;
    public final Object first;
    public final Object second;

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // type 0 runs one of two callbacks, any other type handles a preference item
        switch (type) {
            case 0: {
                sh.a_2 onFocus = (sh.a_2) first;
                sh.a_2 onFocusLose = (sh.a_2) second;
                if (hasFocus) {
                    onFocus.d();
                } else {
                    onFocusLose.d();
                }
                return;
            }
            default: {
                PreferenceListAdapter adapter = (PreferenceListAdapter) first;
                PreferenceItem item = (PreferenceItem) second;
                float scale;
                if (hasFocus) {
                    // Gaining focus, not a click, is what passes the item to the adapter's
                    // onItemClick.
                    adapter.onItemClick.invoke(item);
                    scale = 1.03F;
                } else {
                    scale = 1.0F;
                }
                ViewAnimations.animateScale(view, scale, 250L);
                return;
            }
        }
    }

    /**
     * The argument order is (first, second, type), which differs from the field order.
     */
    public FocusChangeListener(Object first, Object second, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
    }
}
