package wg;

import android.content.ContextWrapper;
import android.content.Context;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * The context an injecting fragment hands out: Hilt's fragment context wrapper, built from the
 * host context or from the fragment's layout inflater.
 */
public final class g_2 extends ContextWrapper {

    public g_2(Context base, Fragment fragment) {
        super(FragmentComponentManager.createContextWrapper(base, fragment));
    }

    public g_2(LayoutInflater inflater, Fragment fragment) {
        super(FragmentComponentManager.createContextWrapper(inflater, fragment));
    }
}
