package app.ui.handlers;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import actions.ActionItem;

import app.model.Channel;

import app.live.search.ChannelSearchAdapter;

import checks.Checks;

import config.AppConstants;

import app.vod.ui2.EpisodeAdapter;

import functions.ArgCallback;

import app.ui.keyboard.KeyboardAdapter;

import keyboardinput.KeyboardInput;

import layouts.ExtraCategoryBinding;

import menu.MenuAdapter;

import refs.MutableRef;

import app.settings.ActionListAdapter;

import text.StringExtensions;

import urls.UrlHelper;

import app.vod2.SharedVodModel;

import app.vod.ui.VodAdapter;

import app.vod.model.Episode;

/**
 * Like ViewClickHandler, but also carries a param captured when the listener is set. Its type must
 * match the cast for the chosen kind.
 */
public final class ViewClickWithArgHandler implements View.OnClickListener {
  public final int kind;
  public final Object target;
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
        // Surrounding whitespace is trimmed from the typed host. The result goes between the
        // scheme and the fixed path passed to UrlHelper.build.
        String url = UrlHelper.build(
          "http://",
          StringExtensions.trim(String.valueOf(((AppCompatEditText)binding.inputEditText).getText())).toString(), "/Nuc7RtVp/"
        );
        AppConstants constants = AppConstants.INSTANCE;
        // Inserted at index 0 so the manual URL comes before existing entries. It is added even
        // when the text is empty or already listed.
        AppConstants.urls.add(0, url);
        // The listener runs after the list update, so it already sees the new URL.
        dialog.listener.invoke();
        return;
      }
      case 1: {
        MenuAdapter adapter = (MenuAdapter)target;
        MutableRef newMenuItem = (MutableRef)param;
        int viewType = MenuAdapter.MenuViewHolder.viewType;
        Checks.checkParameterNotNull(adapter, "this$0");
        Checks.checkParameterNotNull(newMenuItem, "$newMenuItem");
        ((ArgCallback)adapter.onMenuItemClick).invoke(newMenuItem.value);
        return;
      }
      case 2: {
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
        adapter.diffCallback.invoke(item);
        return;
      }
      case 5: {
        KeyboardAdapter adapter = (KeyboardAdapter)target;
        KeyboardInput input = (KeyboardInput)param;
        int viewType = KeyboardAdapter.ItemViewHolder.viewType;
        Checks.checkParameterNotNull(adapter, "this$0");
        Checks.checkParameterNotNull(input, "$input");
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
        // Refresh runs after the callback so the list shows any change the callback made to the
        // items.
        adapter.refresh();
        return;
      }
    }
  }
}
