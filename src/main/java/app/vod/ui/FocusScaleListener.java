/*
 * Scales a view up while it holds focus and back to 1.0 when it loses focus. episodeFocusListener
 * uses mode 0, and itemFocusListener, also published as SCALE_ON_FOCUS, uses mode 1.
 */
package app.vod.ui;

import android.view.View;

import animation.ViewAnimations;

import c4.a0_2;

public final class FocusScaleListener implements View.OnFocusChangeListener {
    public static final FocusScaleListener episodeFocusListener = new FocusScaleListener(0);
    public static final FocusScaleListener itemFocusListener = new FocusScaleListener(1);
    public static final FocusScaleListener SCALE_ON_FOCUS = itemFocusListener;
    public final int mode;

    public FocusScaleListener(int i) {
        this.mode = i;
    }

    // Enlarges the view while it has focus; each mode uses its own scale and duration.
    @Override
    public final void onFocusChange(View v, boolean z) {
        switch (this.mode) {
            case 0:
                a0_2.g(v, "v");
                ViewAnimations.animateScale(v, z ? 1.15f : 1.0f, 100L);
                return;
            // Any mode other than 0, not only 1, takes this smaller 1.03 scale with a 250
            // duration.
            default:
                a0_2.g(v, "v");
                ViewAnimations.animateScale(v, z ? 1.03f : 1.0f, 250L);
                return;
        }
    }
}
