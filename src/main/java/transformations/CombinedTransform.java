/*
 * Chains Glide bitmap transformations into one, where each transformation's output bitmap feeds
 * the next, in the order they are passed to the constructor.
 */
package transformations;

import android.graphics.Bitmap;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;

/** Applies bitmap transformations one after another (Glide's MultiTransformation). */
public class CombinedTransform extends MultiTransformation<Bitmap> {
    @SafeVarargs
    public CombinedTransform(Transformation<Bitmap>... transformations) {
        super(transformations);
    }
}
