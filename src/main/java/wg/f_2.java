package wg;

import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Hilt's FragmentComponentManager under the name the injecting fragment bases use.
 */
public final class f_2 extends FragmentComponentManager {

    public f_2(Fragment fragment) {
        super(fragment);
    }

    /** The fragment's component. */
    public Object d() {
        return generatedComponent();
    }

    /** The activity a fragment context wrapper was built on. */
    public static Context b(Context context) {
        return findActivity(context);
    }
}
