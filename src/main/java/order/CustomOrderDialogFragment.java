/*
 * Shows a small form where the user types a number to change the live order. onCreateView inflates
 * the layout and resolves three views into the binding field; it must run before onViewCreated.
 * onViewCreated wires focus, editor-action and submit-click handlers to those views and starts a
 * coroutine. The submit click reaches submitOrder, which parses the number, dispatches a
 * zero-based ChangeOrder to the LiveViewModel passed in, clears the field and dismisses.
 */
package order;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import app.ui.binding.MultiLayoutBinding;

import checks.Checks;

import codeinput.EditorActionHandler;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.live.livetvfree.R;
import com.cyleto.ui.live_v2.LiveViewModel;

import app.launch.CoroutineHelpers;

import dialog.BaseFragment;

import focus.FocusChangeHandler;

import helpers.AndroidHelpers;

import intents.LiveIntent;

import app.ui.handlers.ViewClickHandler;

public final class CustomOrderDialogFragment extends BaseFragment {
  public static final int DEFAULT_MODE;
  /**
   * Set in onCreateView and read by onViewCreated and submitOrder, both of which throw through
   * throwUninitialized if it is still null.
   */
  public MultiLayoutBinding binding;
  /**
   * Receives the ChangeOrder intents; the constructor rejects null.
   */
  public final LiveViewModel liveViewModel;

  static {
    DEFAULT_MODE = 0;
  }

  public CustomOrderDialogFragment(final LiveViewModel liveViewModel) {
    this.liveViewModel = liveViewModel;
    Checks.checkParameterNotNull(this.liveViewModel, "liveViewModel");
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Checks.checkParameterNotNull(inflater, "inflater");
    // The inflater argument is only null-checked; the view is inflated through layoutInflater()
    // with no parent.
    View view = layoutInflater().inflate(R.layout.dialog_order, null, false);
    // id of the view being looked up, reported if it is missing
    int id = R.id.current_order;
    // As in the other dialogs, id is updated before each lookup so the error names the first
    // missing view.
    TextView currentOrder = (TextView)AndroidHelpers.findChildViewById(view, id);

    if (currentOrder != null) {
      id = R.id.custom_order_input;
      AppCompatEditText customOrderInput = (AppCompatEditText)AndroidHelpers.findChildViewById(view, id);
      if (customOrderInput != null) {
        id = R.id.submit_order;
        ExtendedFloatingActionButton submitOrder = (ExtendedFloatingActionButton)AndroidHelpers.findChildViewById(view, id);

        if (submitOrder != null) {
          // The binding is stored before its root is returned, because later callbacks reach the
          // views only through this field.
          LinearLayout root = (binding = new MultiLayoutBinding((LinearLayout)view, currentOrder, customOrderInput, submitOrder, 2)).asLinearLayout();
          Checks.checkExpressionNotNull(root, "binding.root");
          return root;
        }
      }
    }

    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public final void onViewCreated(View view) {
    Checks.checkParameterNotNull(view, "view");
    MultiLayoutBinding currentBinding = binding;

    if (currentBinding == null) {
      Checks.throwUninitialized("binding");
      throw null;
    } else {
      // The second slot holds the order input and the third holds the submit button, which is
      // wired to ViewClickHandler kind 6.
      final View customOrderInput = (AppCompatEditText)currentBinding.second;
      Checks.checkExpressionNotNull(customOrderInput, "customOrderInput");
      customOrderInput.setOnFocusChangeListener(new FocusChangeHandler(customOrderInput, 0));
      ((AppCompatEditText)currentBinding.second).setOnEditorActionListener(new EditorActionHandler(this, 1));
      ((ExtendedFloatingActionButton)currentBinding.third).setOnClickListener(new ViewClickHandler(this, 6));
      // Started last, after every listener is attached, on the fragment's lifecycle scope.
      CoroutineHelpers.startWithModeDefault(AndroidHelpers.lifecycleScope(this), null, 0, new OrderDialogCoroutine(this, null), 3);
    }
  }

  public final void submitOrder() {
    int liveChannelNumber;
    try {
      MultiLayoutBinding currentBinding = this.binding;
      if (currentBinding == null) {
        Checks.throwUninitialized("binding");
        throw null;
      }
      // Any failure here, such as empty text, letters or a number beyond int range, is caught. The
      // method then returns with the dialog still open and the text untouched.
      liveChannelNumber = Integer.parseInt(String.valueOf(((AppCompatEditText)currentBinding.second).getText()));
    } catch (Exception e) {
      return;
    }
    // Typed numbers are one-based: entering 5 dispatches ChangeOrder(4), and entering 0 gives -1,
    // since there is no range check here.
    this.liveViewModel.dispatch(new LiveIntent.ChangeOrder(liveChannelNumber - 1));
    MultiLayoutBinding currentBinding = this.binding;

    if (currentBinding != null) {
      ((AppCompatEditText)currentBinding.second).setText("");
      dismissDialog(false, false);
    } else {
      Checks.throwUninitialized("binding");
      throw null;
    }
  }
}
