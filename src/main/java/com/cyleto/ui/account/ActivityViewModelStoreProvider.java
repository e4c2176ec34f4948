/*
 * Supplies the host activity's ViewModelStore to the fragment's view-model lazy, so the model
 * lives as long as the activity does.
 */
package com.cyleto.ui.account;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelStoreProvider extends Lambda implements Function0 {
    public final Fragment activity;

    public ActivityViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.activity = fragment;
    }

    @Override
    public final Object invoke() {
        // requireActivity throws IllegalStateException when the fragment is detached, so this only
        // works after attachment.
        return this.activity.requireActivity().getViewModelStore();
    }
}
