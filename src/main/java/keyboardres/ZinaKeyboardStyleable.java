package keyboardres;

import com.live.livetvfree.R;

/**
 * The keyboard view's styled attributes: index 0 spinnersVisible, index 1 switchVisible.
 */
public final class ZinaKeyboardStyleable {
    public static final int[] ZinaKeyboard = R.styleable.ZinaKeyboard;

    private ZinaKeyboardStyleable() {
    }
}
