package animations

import android.view.View
import animation.ViewAnimations

/** Animates the view's alpha to the given value over duration milliseconds. */
fun View.fade(alpha: Float, duration: Long) = ViewAnimations.animateAlpha(this, alpha, duration)

/** Animates the view's scale on both axes to the given value over duration milliseconds. */
fun View.scale(scale: Float, duration: Long) = ViewAnimations.animateScale(this, scale, duration)
