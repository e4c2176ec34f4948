/*
 * Zero-argument function object that clears the vodName text of a bound VOD item and returns
 * false. VodAdapter passes it to GlideReadyBinder along with the poster request.
 */
package app.vod.ui;

import databinding.VodItemBinding;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ClearTextAction extends Lambda implements Function0 {

  public final VodItemBinding binding;

  @Override
  public final Object invoke () {
      binding .vodName.setText("");
    return false;
  }

  public ClearTextAction(VodItemBinding vodItemBinding) {
      super(0);
      binding = vodItemBinding ;
  }
}
