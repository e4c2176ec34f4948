package bitmaps;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

/** Crops an image to a circle (Glide's CircleCrop). */
public class RoundTransform extends CircleCrop {
}
