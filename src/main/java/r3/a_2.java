package r3;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;

/**
 * Glide's request options base under the short name compiled code uses; s applies a bitmap
 * transformation and gives the changed request.
 */
public abstract class a_2 {
    public abstract a_2 s(Transformation<Bitmap> transformation);
}
