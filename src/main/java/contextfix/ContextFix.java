package contextfix;

import android.content.Context;

import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Reads Hilt's flag that turns off the fix for Fragment.getContext() after detach.
 */
public final class ContextFix {

    private ContextFix() {
    }

    public static boolean isDisabled(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}
