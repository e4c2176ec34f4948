/*
 * Zero-argument function object that writes the captured item's name into the bound vodName view
 * and returns false. VodAdapter creates a fresh one on each bind, so the binding and item it holds
 * match the row being bound.
 */
package app.vod.ui;

import databinding.VodItemBinding;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.vod2.SharedVodModel;

public final class SetTextAction extends Lambda implements Function0 {

  public final VodItemBinding binding;

  public final SharedVodModel item;

  @Override
  public final Object invoke () {
      binding .vodName.setText(item.name);
    return false;
  }

  public SetTextAction(VodItemBinding vodItemBinding, SharedVodModel categoryVod) {
      super(0);
      binding = vodItemBinding;
      item = categoryVod;
  }
}
