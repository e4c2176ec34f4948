package app.focus;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import kotlin.jvm.functions.Function0;

public final class GlideReadyBinder {
    /**
     * Adds a listener whose two callbacks return the results of the given lambdas.
     */
    public static RequestBuilder<Drawable> bind(RequestBuilder<Drawable> request, Function0<?> onReady, Function0<?> onFailed) {
        // onLoadFailed reports onFailed's result and onResourceReady reports onReady's, whatever resource is passed.
        // The listener is attached to the same request that is returned.
        return request.addListener(new RequestListener<Drawable>() {
            @Override
            public final boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                return (Boolean) onFailed.invoke();
            }

            @Override
            public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                return (Boolean) onReady.invoke();
            }
        });
    }
    /**
     * Adds a listener whose two callbacks return the results of the given lambdas; the same as
     * bind.
     */
    public static RequestBuilder<Drawable> addReadyListener(RequestBuilder<Drawable> request, Function0<?> onReady, Function0<?> onFailed) {
        return bind(request, onReady, onFailed);
    }
}
