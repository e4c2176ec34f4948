/*
 * Zero-argument Kotlin lambda that, when invoked, starts ViewAnimations.animateScale on its view
 * with the scale and duration fixed at construction, then invokes the stored callback.
 */
package app.focus;

import android.view.View;

import animation.ViewAnimations;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FocusScaleAnimation extends Lambda<Unit> implements Function0<Unit> {
    public final View view;
    public final float scale;
    public final long duration;
    public final Function0<Unit> callback;

    public FocusScaleAnimation(final View view, final float scale, final long duration, final Function0<Unit> callback) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.view = view;
        this.scale = scale;
        this.duration = duration;
        this.callback = callback;
    }

    @Override
    public final Unit invoke() {
        // The scale animation is started before the callback runs, and the result is always Unit.
        ViewAnimations.animateScale(view, scale, duration);
        callback.invoke();
        return Unit.INSTANCE;
    }
}
