/*
 * Returns the host activity's default CreationExtras, which the factory receives when the shared
 * view model is first created.
 */
package com.cyleto.ui.account;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerViewModelStoreProvider extends Lambda implements Function0 {
  public final Fragment activity;

  public OwnerViewModelStoreProvider(Fragment fragment) {
    super(0);
    this.activity = fragment;
  }

  @Override
  public final Object invoke() {
    return this.activity.requireActivity().getDefaultViewModelCreationExtras();
  }
}
