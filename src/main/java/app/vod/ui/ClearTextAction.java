package app.vod.ui;

import databinding.VodItemBinding;

import functions.Callback;

import runtime.Lambda;

/**
 * Zero-argument callback that empties the name label of the given binding.
 */
public final class ClearTextAction extends Lambda implements Callback {

  public final VodItemBinding binding;

  @Override
  public final Object invoke () {
      binding .vodName.setText("");
    // This callback always returns false.
    return false;
  }

  public ClearTextAction(VodItemBinding vodItemBinding) {
      super(0);
      binding = vodItemBinding ;
  }
}
