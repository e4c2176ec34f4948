package app.focus;

import android.view.View;

import animation.ViewAnimations;

import app.coroutines.l_2;

import th.i_2;

public final class FocusResetAnimation extends i_2 implements sh.a_2<l_2> {
    public final View view;
    public final long duration;
    public final sh.a_2<l_2> callback;

    public FocusResetAnimation(final View view, final long duration, final sh.a_2<l_2> callback) {
        super(0);
        this.view = view;
        this.duration = duration;
        this.callback = callback;
    }

    @Override
    public final l_2 d() {
        // Always scales back to 1.0, the unscaled size, before the callback runs. The result is
        // always l_2.a.
        ViewAnimations.animateScale(this.view, 1.0f, duration);
        callback.d();
        return l_2.a;
    }
}
