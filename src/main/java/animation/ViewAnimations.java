package animation;

import android.view.View;

/**
 * Short view animations used by focus handlers and screens.
 */
public final class ViewAnimations {

    private ViewAnimations() {
    }

    /** Scales view to scale on both axes over duration milliseconds. */
    public static void animateScale(View view, float scale, long duration) {
        view.animate().scaleX(scale).scaleY(scale).setDuration(duration).start();
    }

    /** Fades view to alpha over duration milliseconds. */
    public static void animateAlpha(View view, float alpha, long duration) {
        view.animate().alpha(alpha).setDuration(duration).start();
    }

    /** Same as animateAlpha. */
    public static void fade(View view, float alpha, long duration) {
        animateAlpha(view, alpha, duration);
    }

    /** Same as animateAlpha. */
    public static void fadeTo(View view, float alpha, long duration) {
        animateAlpha(view, alpha, duration);
    }
}
