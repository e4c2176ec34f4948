package managers;

import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Builds and holds a fragment's generated component: Hilt's FragmentComponentManager.
 */
public final class FragmentComponentHolder extends FragmentComponentManager {

    public FragmentComponentHolder(Fragment fragment) {
        super(fragment);
    }

    /** The fragment's component, created on first use. */
    public Object component() {
        return generatedComponent();
    }

    /** The activity behind a (possibly wrapped) context. */
    public static Context unwrapContext(Context context) {
        return findActivity(context);
    }
}
