package i3;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

/** Glide's CenterCrop transformation under its short name. */
public class j extends CenterCrop {
}
