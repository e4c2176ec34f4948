package app.focus;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.h_2;

import r3.f_2;

public final class GlideReadyBinder {
    /**
     * Adds a listener whose two callbacks return the results of the given lambdas.
     */
    public static h_2<Drawable> addReadyListener(h_2<Drawable> request, sh.a_2<Boolean> onReady, sh.a_2<Boolean> onFailed) {
        // a() reports onFailed's result and b() reports onReady's, whatever resource is passed.
        // The listener is attached to the same request that is returned.
        return request.F(new f_2<Drawable>() {
            @Override
            public final boolean a() {
                return onFailed.d();
            }

            @Override
            public final boolean b(Object resource) {
                return onReady.d();
            }
        });
    }
}
