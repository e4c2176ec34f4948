/*
 * Holds the account screen's views so callers reach them as fields instead of looking them up.
 * inflate hands the work to AccountFragmentBindingInflater and casts what it returns, so that
 * inflater must build this type. The constructor takes nine views and fills eleven fields by
 * reusing two of its arguments.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;

import com.cyleto.ui.account.AccountFragmentBindingInflater;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/**
 * View binding of fragment_account. AccountFragmentBindingInflater finds the views by id. The
 * status line also reports the progress of a code update (statusText), and the MotionLayout root
 * runs the loading animation.
 */
public final class FragmentAccountBinding implements ViewBinding {
    private final MotionLayout rootView;
    public final TextView activeCode;
    public final TextView expireDate;
    public final TextView macAddress;
    public final ImageView qrCodeBox;
    public final ExtendedFloatingActionButton redeemButton;
    public final TextView startDate;
    public final TextView status;
    public final TextView updateAccountText;
    public final TextView statusText;
    public final MotionLayout loadingAnimation;

    public FragmentAccountBinding(MotionLayout rootView, TextView activeCode, TextView expireDate,
            TextView macAddress, ImageView qrCodeBox, ExtendedFloatingActionButton redeemButton,
            TextView startDate, TextView status, TextView updateAccountText) {
        this.rootView = rootView;
        this.activeCode = activeCode;
        this.expireDate = expireDate;
        this.macAddress = macAddress;
        this.qrCodeBox = qrCodeBox;
        this.redeemButton = redeemButton;
        this.startDate = startDate;
        this.status = status;
        this.updateAccountText = updateAccountText;
        // statusText is the same view as status, so text set through either field shows in that
        // one view.
        this.statusText = status;
        // loadingAnimation is the root itself, so its transitions run on the whole layout rather
        // than on a separate child view.
        this.loadingAnimation = rootView;
    }

    @Override
    public MotionLayout getRoot() {
        return rootView;
    }

    public static FragmentAccountBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // A ClassCastException follows if the inflater returns another binding type.
        return (FragmentAccountBinding) AccountFragmentBindingInflater.INSTANCE.invoke(inflater, parent, attachToParent);
    }
}
