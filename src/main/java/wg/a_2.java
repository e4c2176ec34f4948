package wg;

import android.app.Activity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * Hilt's ActivityComponentManager under the name the injecting activity base uses.
 */
public final class a_2 extends ActivityComponentManager {
    public a_2(Activity activity) {
        super(activity);
    }

    /** The activity's component. */
    public Object d() {
        return generatedComponent();
    }
}
