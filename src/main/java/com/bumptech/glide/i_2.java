package com.bumptech.glide;

import android.graphics.drawable.Drawable;

/**
 * Glide's RequestManager under the short name the live category lists take it by; m starts a
 * load of a URL. It wraps the screen's own request manager, so loads follow that screen's
 * lifecycle.
 */
public final class i_2 {
    public final RequestManager manager;

    public i_2(RequestManager manager) {
        this.manager = manager;
    }

    /** RequestManager.load(String). */
    public RequestBuilder<Drawable> m(String url) {
        return manager.load(url);
    }
}
