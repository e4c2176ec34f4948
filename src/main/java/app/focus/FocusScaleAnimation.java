package app.focus;

import android.view.View;

import animation.ViewAnimations;

import app.coroutines.l_2;

import th.i_2;

public final class FocusScaleAnimation extends i_2 implements sh.a_2<l_2> {
    public final View view;
    public final float scale;
    public final long duration;
    public final sh.a_2<l_2> callback;

    public FocusScaleAnimation(final View view, final float scale, final long duration, final sh.a_2<l_2> callback) {
        super(0);
        this.view = view;
        this.scale = scale;
        this.duration = duration;
        this.callback = callback;
    }

    @Override
    public final l_2 d() {
        // The scale animation is started before the callback runs, and the result is always l_2.a.
        ViewAnimations.animateScale(view, scale, duration);
        callback.d();
        return l_2.a;
    }
}
