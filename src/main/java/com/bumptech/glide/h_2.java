package com.bumptech.glide;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.target.ViewTarget;

/**
 * Glide's RequestBuilder under the short name compiled code uses: s applies a transformation, E
 * loads into an image view.
 */
public final class h_2<T> extends r3.a_2 {
    public final RequestBuilder<T> builder;

    public h_2(RequestBuilder<T> builder) {
        this.builder = builder;
    }

    /** RequestBuilder.transform(Transformation). */
    @Override
    public h_2<T> s(Transformation<Bitmap> transformation) {
        return new h_2<>(builder.transform(transformation));
    }

    /** RequestBuilder.into(ImageView). */
    public ViewTarget<ImageView, T> E(ImageView view) {
        return builder.into(view);
    }
}
