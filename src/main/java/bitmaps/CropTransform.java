package bitmaps;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

/** Scales an image to fill its view and crops the overflow (Glide's CenterCrop). */
public class CropTransform extends CenterCrop {
}
