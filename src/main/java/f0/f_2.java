package f0;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

/** Font resources. */
public final class f_2 {

    private f_2() {}

    /** The typeface of the font resource id, or null when it can't be loaded. */
    public static Typeface a(Context context, int id) {
        return ResourcesCompat.getFont(context, id);
    }
}
