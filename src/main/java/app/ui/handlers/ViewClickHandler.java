/*
 * Handles clicks for many screens with one listener type: kind picks the branch, and target is the
 * object that branch casts and acts on. Each caller must pair a kind with the matching target
 * type, because every branch casts target without checking and a mismatch throws
 * ClassCastException. Any kind outside 0 to 8 falls through to the PreferenceListAdapter branch.
 * Most branches either show the soft keyboard on an input field, send an intent to a view model,
 * or call a stored callback.
 */
package app.ui.handlers;

import android.Manifest;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import activation.ActivateAccountDialog;

import app.ui.binding.MultiLayoutBinding;

import checks.Checks;

import app.tv.codeinput.CodeInputDialog;

import com.live.livetvfree.tv.splash.SplashFragment;
import com.cyleto.domain.model.vod.series.Series;
import com.cyleto.ui.account.AccountFragment;
import com.cyleto.ui.live_v2.LiveFragment;
import com.cyleto.ui.vod.series.detail.SeriesDetailsFragment;

import app.dialog.ShowOnceDialogFragment;

import androidx.fragment.app.FragmentManager;

import functions.Callback;

import intents.LiveIntent;

import layouts.ExtraCategoryBinding;

import order.CustomOrderDialogFragment;

import sections.LiveSection;

import app.series.intent.SeriesIntent;

import app.settings.PreferenceListAdapter;

import viewutils.KeyboardExtensions;

import ui.VodCardView;

public final class ViewClickHandler implements View.OnClickListener {
  /**
   * Chooses the branch in onClick; fixed at construction.
   */
  public final int kind;
  /**
   * The owner of the clicked view, or the callback itself for kind 8, cast according to kind.
   */
  public final Object target;

  public ViewClickHandler(
    Object target,
    int kind
  ) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onClick(View view) {
    switch(kind) {
      case 0: {
        // The binding is read when the click happens, so createDialog must already have run;
        // otherwise throwUninitialized throws.
        ManualUrlDialogFragment dialog = (ManualUrlDialogFragment)target;
        Checks.checkParameterNotNull(dialog, "this$0");
        final ExtraCategoryBinding binding = dialog.binding;
        if(binding == null) {
          Checks.throwUninitialized("binding");
          throw null;
        } else {
          final AppCompatEditText urlInputEditText = (AppCompatEditText)binding.inputEditText;
          Checks.checkExpressionNotNull(urlInputEditText, "binding.urlInputEditText");
      
          KeyboardExtensions.showKeyboard(urlInputEditText);
          return;
        }
      }
      case 1: {
        final SplashFragment fragment = (SplashFragment)target;
        // Requests read and write external storage together through the fragment's registered
        // launcher; the results go to whatever callback that launcher was registered with.
        fragment.permissionLauncher.launch(new String[] {
          Manifest.permission.READ_EXTERNAL_STORAGE,
          Manifest.permission.WRITE_EXTERNAL_STORAGE
        });
        
        return;
      }
      case 2: {
        AccountFragment fragment = (AccountFragment)target;
        int defaultArg = AccountFragment.DEFAULT_ARG;
        Checks.checkParameterNotNull(fragment, "this$0");
        // Shows the fragment's activeCodeHandler dialog on the activity's support FragmentManager.
        ShowOnceDialogFragment activeCodeHandler = fragment.activeCodeHandler;
        FragmentManager fragmentManager = fragment.requireActivity().getSupportFragmentManager();
        Checks.checkExpressionNotNull(fragmentManager, "requireActivity().supportFragmentManager");
        activeCodeHandler.show(fragmentManager);
        return;
      }
      case 3: {
        ActivateAccountDialog dialog = (ActivateAccountDialog)target;
        int defaultCode = ActivateAccountDialog.DEFAULT_CODE;
        Checks.checkParameterNotNull(dialog, "this$0");
        final MultiLayoutBinding binding = dialog.binding;
        if(binding == null) {
          Checks.throwUninitialized("binding");
          throw null;
        } else {
          // In ActivateAccountDialog's MultiLayoutBinding, the code input is the second slot.
          final AppCompatEditText codeInputEditText = (AppCompatEditText)binding.second;
          Checks.checkExpressionNotNull(codeInputEditText, "binding.codeInputEditText");
      
          KeyboardExtensions.showKeyboard(codeInputEditText);
          return;
        }
      }
      case 4: {
        LiveFragment fragment = (LiveFragment)target;
        int defaultPosition = LiveFragment.DEFAULT_POSITION;
        Checks.checkParameterNotNull(fragment, "this$0");
        // Selects the first live section by dispatching an intent, leaving the view model to
        // update the UI.
        fragment.getLiveViewModel().dispatch(new LiveIntent.SelectSection(LiveSection.FirstSection.INSTANCE));
        return;
      }
      case 5: {
        CodeInputDialog dialog = (CodeInputDialog)target;
        int defaultIndex = CodeInputDialog.DEFAULT_INDEX;
        Checks.checkParameterNotNull(dialog, "this$0");
        final ExtraCategoryBinding binding = dialog.binding;
        if(binding == null) {
          Checks.throwUninitialized("binding");
          throw null;
        } else {
          final AppCompatEditText codeInputEditText = (AppCompatEditText)binding.inputEditText;
          Checks.checkExpressionNotNull(codeInputEditText, "binding.codeInputEditText");
      
          KeyboardExtensions.showKeyboard(codeInputEditText);
          return;
        }
      }
      case 6: {
        CustomOrderDialogFragment dialog = (CustomOrderDialogFragment)target;
        int defaultMode = CustomOrderDialogFragment.DEFAULT_MODE;
        Checks.checkParameterNotNull(dialog, "this$0");
        // Submit button of the custom order dialog; parsing, dispatch and dismissal all happen in
        // submitOrder.
        dialog.submitOrder();
        return;
      }
      case 7: {
        SeriesDetailsFragment fragment = (SeriesDetailsFragment)target;
        int defaultIndex = SeriesDetailsFragment.DEFAULT_INDEX;
        Checks.checkParameterNotNull(fragment, "this$0");
        // Uses the series the view model holds at click time. A loaded series with favorite true
        // dispatches DeleteFromFavorite; false or a still-null series dispatches AddToFavorite.
        // Both use the args' contentId.
        Series series = (Series)fragment.getViewModel().series.getValue();
        boolean isFavorite = series != null ? series.getFavorite() : false;
        if(isFavorite) {
          fragment.getViewModel().dispatch(new SeriesIntent.DeleteFromFavorite(fragment.getArgs().contentId));
        } else {
          fragment.getViewModel().dispatch(new SeriesIntent.AddToFavorite(fragment.getArgs().contentId));
        }

        return;
      }
      case 8: {
        // Here target is the callback itself rather than an owner object.
        Callback onItemClicked = (Callback)target;
        int defaultValue = VodCardView.DEFAULT_VALUE;
        Checks.checkParameterNotNull(onItemClicked, "$onItemClicked");
        onItemClicked.invoke();
        return;
      }
      default: {
        // Also reached by any unexpected kind, so target must then be a PreferenceListAdapter; the
        // click invokes its onClose.
        PreferenceListAdapter adapter = (PreferenceListAdapter)target;
        int preferenceViewType = PreferenceListAdapter.PreferenceViewHolder.preferenceViewType;
        Checks.checkParameterNotNull(adapter, "this$0");
        adapter.onClose.invoke();
        return;
      }
    }
  }
}
