package app.focus;

import android.view.View;

import animation.ViewAnimations;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FocusResetAnimation extends Lambda<Unit> implements Function0<Unit> {
    public final View view;
    public final long duration;
    public final Function0<Unit> callback;

    public FocusResetAnimation(final View view, final long duration, final Function0<Unit> callback) {
        super(0);
        this.view = view;
        this.duration = duration;
        this.callback = callback;
    }

    @Override
    public final Unit invoke() {
        // Always scales back to 1.0, the unscaled size, before the callback runs. The result is
        // always Unit.
        ViewAnimations.animateScale(this.view, 1.0f, duration);
        callback.invoke();
        return Unit.INSTANCE;
    }
}
