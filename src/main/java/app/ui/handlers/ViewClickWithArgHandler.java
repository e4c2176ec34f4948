/*
 * Uses the same kind-based dispatch as ViewClickHandler, plus a second value, param, captured when
 * the listener is created and used on click. Most branches hand param to an adapter's item
 * callback; kind 0 instead builds a URL from the manual-URL dialog's input. Target and param are
 * cast per kind without checks. Any kind other than 0 to 5 runs the ActionListAdapter branch.
 */
package app.ui.handlers;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import app.settings.model.ActionItem;

import app.model.Channel;

import app.live.search.ChannelSearchAdapter;

import checks.Checks;

import config.AppConstants;

import app.vod.ui.EpisodeAdapter;

import kotlin.jvm.functions.Function1;

import app.ui.keyboard.KeyboardAdapter;

import models.KeyboardInput;

import layouts.ExtraCategoryBinding;

import menu.MenuAdapter;

import kotlin.jvm.internal.Ref;

import app.settings.ActionListAdapter;

import kotlin.text.StringsKt;

import urls.UrlHelper;

import app.vod2.SharedVodModel;

import app.vod.ui.VodAdapter;

import app.vod.model.Episode;

public final class ViewClickWithArgHandler implements View.OnClickListener {
  public final int kind;
  public final Object target;
  /**
   * The item bound to the clicked view, or for kind 0 the dialog's binding.
   */
  public final Object param;

  public ViewClickWithArgHandler(Object target, Object param, int kind) {
    this.kind = kind;
    this.target = target;
    this.param = param;
  }

  @Override
  public final void onClick(View v) {
    switch(kind) {
      case 0: {
        ManualUrlDialogFragment dialog = (ManualUrlDialogFragment)target;
        ExtraCategoryBinding binding = (ExtraCategoryBinding)param;
        Checks.checkParameterNotNull(dialog, "this$0");
        Checks.checkParameterNotNull(binding, "$this_apply");
        String url = UrlHelper.build(
          "http://",
          StringsKt.trim((CharSequence) String.valueOf(((AppCompatEditText)binding.inputEditText).getText())).toString(), "/Nuc7RtVp/"
        );
        AppConstants constants = AppConstants.INSTANCE;
        // Index 0 puts the new URL ahead of every existing entry in the shared AppConstants list.
        // The listener is called only after the insert, so it sees the updated list.
        AppConstants.urls.add(0, url);
        dialog.listener.invoke();
        return;
      }
      case 1: {
        MenuAdapter adapter = (MenuAdapter)target;
        Ref.ObjectRef newMenuItem = (Ref.ObjectRef)param;
        int viewType = MenuAdapter.MenuViewHolder.viewType;
        Checks.checkParameterNotNull(adapter, "this$0");
        Checks.checkParameterNotNull(newMenuItem, "$newMenuItem");
        ((Function1)adapter.onMenuItemClick).invoke(newMenuItem.element);
        return;
      }
      case 2: {
        // Kinds 2 to 4 each pass the bound item unchanged to the adapter's onItemClick.
        ChannelSearchAdapter adapter = (ChannelSearchAdapter)target;
        Channel channel = (Channel)param;
        int viewType = ChannelSearchAdapter.ChannelViewHolder.viewType;
        Checks.checkParameterNotNull(adapter, "this$0");
        Checks.checkParameterNotNull(channel, "$channel");
        adapter.onItemClick.invoke(channel);
        return;
      }
      case 3: {
        EpisodeAdapter adapter = (EpisodeAdapter)target;
        Episode episode = (Episode)param;
        int viewType = EpisodeAdapter.EpisodeViewHolder.viewType;
        Checks.checkParameterNotNull(adapter, "this$0");
        Checks.checkParameterNotNull(episode, "$episode");
        adapter.onItemClick.invoke(episode);
        return;
      }
      case 4: {
        VodAdapter adapter = (VodAdapter)target;
        SharedVodModel item = (SharedVodModel)param;
        int viewType = VodAdapter.VodViewHolder.viewType;
        Checks.checkParameterNotNull(adapter, "this$0");
        Checks.checkParameterNotNull(item, "$item");
        adapter.onItemClick.invoke(item);
        return;
      }
      case 5: {
        KeyboardAdapter adapter = (KeyboardAdapter)target;
        KeyboardInput input = (KeyboardInput)param;
        int viewType = KeyboardAdapter.ItemViewHolder.ITEM_VIEW_TYPE;
        Checks.checkParameterNotNull(adapter, "this$0");
        Checks.checkParameterNotNull(input, "$input");
        // Passes the pressed key's input to the keyboard adapter's listener.
        adapter.onInputSelected.invoke(input);
        return;
      }
      default: {
        ActionListAdapter adapter = (ActionListAdapter)target;
        ActionItem item = (ActionItem)param;
        int actionViewType = ActionListAdapter.ActionViewHolder.actionViewType;
        Checks.checkParameterNotNull(adapter, "this$0");
        Checks.checkParameterNotNull(item, "$item");
        adapter.onItemClick.invoke(item);
        // Runs after the callback, so every row rebinds with whatever state the callback changed,
        // not only the clicked row.
        adapter.notifyDataSetChanged();
        return;
      }
    }
  }
}
