package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import checks.Checks;

/**
 * Show guard: the flag is set once show() commits and cleared in onDismiss.
 */
public abstract class ShowOnceDialogFragment extends DialogFragment {

    public boolean shown;

    // Adds this dialog to the manager unless it is already showing.
    public final void show(FragmentManager manager) {
        Checks.checkParameterNotNull(manager, "manager");
        // Stops the same fragment instance from being added to the manager twice.
        if (shown) {
            return;
        }
        String tag = getTag();
        show(manager, tag);
        shown = true;
    }

    // Shows this dialog on the activity's fragment manager, as the live screen's panels pass it.
    public final void show(androidx.fragment.app.FragmentActivity activity) {
        show(activity.getSupportFragmentManager());
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        Checks.checkParameterNotNull(dialog, "dialog");
        // Cleared before the superclass handles dismissal, so a later show() is not blocked.
        shown = false;
        super.onDismiss(dialog);
    }

    // Subclasses written from compiled code override the Fragment callbacks under these names:
    // l0 builds the dialog, N the view, Y runs once the view exists.
    private Bundle dialogSavedState;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialogSavedState = savedInstanceState;
        return l0();
    }

    public Dialog l0() {
        return createDialog();
    }

    public Dialog createDialog() {
        return super.onCreateDialog(dialogSavedState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return N(inflater, container, savedInstanceState);
    }

    public View N(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Y(view);
    }

    public void Y(View view) {
    }

    // getLayoutInflater
    public final LayoutInflater v() {
        return getLayoutInflater();
    }

    public final LayoutInflater layoutInflater() {
        return getLayoutInflater();
    }

    // requireContext
    public final Context d0() {
        return requireContext();
    }

    // The dismissal both dismiss() (false) and dismissAllowingStateLoss() (true) go through.
    public final void k0(boolean allowStateLoss, boolean fromOnDismiss) {
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }

    // The injecting subclasses (Hilt's generated fragment bases) hook into attach, inflation,
    // context and view model factory under these names.
    protected boolean U = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        L(context);
    }

    public void L(Context context) {
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        K(activity);
    }

    public void K(Activity activity) {
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return R(savedInstanceState);
    }

    public LayoutInflater R(Bundle savedInstanceState) {
        return super.onGetLayoutInflater(savedInstanceState);
    }

    @Override
    public Context getContext() {
        return q();
    }

    public Context q() {
        return super.getContext();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return m();
    }

    public ViewModelProvider.Factory m() {
        return super.getDefaultViewModelProviderFactory();
    }
}
