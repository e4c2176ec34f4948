/*
 * Builds a dialog where the user types an address by hand. createDialog inflates the layout and
 * resolves its four child views into an ExtraCategoryBinding stored in the binding field. It then
 * wires the show-keyboard and submit buttons to shared click handlers, which read that field back
 * when clicked. Submitting turns the typed text into a URL, puts it at the front of the app-wide
 * URL list, and then calls the listener passed to the constructor.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import checks.Checks;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.live.livetvfree.R;

import kotlin.Unit;

import app.dialog.ShowOnceDialogFragment;

import functions.Callback;

import helpers.AndroidHelpers;

import layouts.ExtraCategoryBinding;

public final class ManualUrlDialogFragment extends ShowOnceDialogFragment {
  /**
   * Invoked by the submit click handler after the new URL has been inserted into
   * AppConstants.urls.
   */
  public final Callback<Unit> listener;
  /**
   * Assigned only in createDialog; the click handlers read it at click time, so it must be set
   * before either button can act.
   */
  public ExtraCategoryBinding binding;

  public ManualUrlDialogFragment(Callback<Unit> listener) {
    super();
    this.listener = listener;
  }

  @Override
  public final Dialog createDialog() {
    LayoutInflater inflater = layoutInflater();
    View view = inflater.inflate(R.layout.dialog_manual_url_provider, null, false);
    // id of the view being looked up, reported if it is missing
    int id = R.id.enterUrlTextView;
    // Views are looked up in this nested order, and each step first stores its id in id. If a
    // lookup returns null, the exception at the end names exactly that view; for example, a
    // missing submit button reports the resource name of submit_url.
    TextView enterUrlTextView = (TextView)AndroidHelpers.findChildViewById(view, id);
    if (enterUrlTextView != null) {
      id = R.id.showKeyboardButton;
      ImageButton showKeyboardButton = (ImageButton)AndroidHelpers.findChildViewById(view, id);
      if (showKeyboardButton != null) {
        id = R.id.submit_url;
        ExtendedFloatingActionButton submitUrl = (ExtendedFloatingActionButton)AndroidHelpers.findChildViewById(view, id);
        if (submitUrl != null) {
          id = R.id.urlInputEditText;
          AppCompatEditText urlInputEditText = (AppCompatEditText)AndroidHelpers.findChildViewById(view, id);
          if (urlInputEditText != null) {
            binding = new ExtraCategoryBinding((ConstraintLayout)view, enterUrlTextView, showKeyboardButton, submitUrl, urlInputEditText, 0);
            // Launched only after binding has been assigned.
            AndroidHelpers.lifecycleScope(this).launchWhenActive(new ManualUrlDialogCoroutine(this, null));
            ExtraCategoryBinding currentBinding = this.binding;
            if (currentBinding == null) {
              Checks.throwUninitialized("binding");
              throw null;
            }

            ((ImageButton)currentBinding.showKeyboardButton).setOnClickListener(new ViewClickHandler(this, 0));
            ((ExtendedFloatingActionButton)currentBinding.submitUrl).setOnClickListener(new ViewClickWithArgHandler(this, currentBinding, 0));
            // requireContext throws if the fragment is not attached, so the dialog can only be
            // built while attached; the dialog shows the bound root view.
            AlertDialog.Builder builder = new AlertDialog.Builder(this.requireContext());
            ExtraCategoryBinding rootBinding = binding;

            if (rootBinding == null) {
              Checks.throwUninitialized("binding");
              throw null;
            }

            AlertDialog dialog = builder.setView(rootBinding.getRoot()).create();
            Checks.checkExpressionNotNull(dialog, "Builder(requireContext()\u2026ot)\n            .create()");
            return dialog;
          }
        }
      }
    }

    // Reached only when a lookup failed; id still holds the last id tried, which getResourceName
    // turns into a readable name for the message.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
