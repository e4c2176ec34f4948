package app.focus

import android.graphics.drawable.Drawable
import com.bumptech.glide.RequestBuilder

/**
 * Runs onFinalState when the image is ready and onErrorState when it fails to load; Glide then
 * goes on as usual.
 */
fun RequestBuilder<Drawable>.bindReadyCallbacks(
    onFinalState: () -> Unit,
    onErrorState: () -> Unit,
): RequestBuilder<Drawable> = GlideReadyBinder.addReadyListener(
    this,
    { onFinalState(); false },
    { onErrorState(); false },
)
