/*
 * Inflates fragment_account and binds its child views into a FragmentAccountBinding; the fragment
 * returns this as its getBindingInflater function. The view is inflated unattached and added to
 * the parent only when asked. Each required id is then looked up in a fixed order, and the first
 * one missing aborts with a NullPointerException naming that resource.
 */
package com.cyleto.ui.account;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import com.live.livetvfree.R;

import app.ui.binding.FragmentAccountBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class AccountFragmentBindingInflater extends FunctionReferenceImpl implements Function3 {
  public static final AccountFragmentBindingInflater INSTANCE = new AccountFragmentBindingInflater();

  /**
   * The super arguments describe a reference to FragmentAccountBinding.inflate: arity 3, its name
   * and its JVM signature. They set the function's identity and string form, while the work is
   * done by the overridden invoke below.
   */
  public AccountFragmentBindingInflater() {
    super(
        3, FragmentAccountBinding.class,
        "inflate",
        "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lapp/ui/binding/FragmentAccountBinding;",
        0);
  }

  @Override
  public final Object invoke(Object inflater, Object container, Object attachToRoot) {
    LayoutInflater layoutInflater = (LayoutInflater) inflater;
    ViewGroup parent = (ViewGroup) container;
    boolean shouldAttachToParent = (Boolean) attachToRoot;

    // Inflating with attach false returns the layout root rather than the parent, and the binding
    // needs that root. When attachToRoot is true the parent must be non-null, or addView throws.
    View inflatedView = layoutInflater.inflate(R.layout.fragment_account, parent, false);
    if (shouldAttachToParent) {
      parent.addView(inflatedView);
    }

    // Ids are checked in this order: activeCode, expireDate, macAddress, progress, qrCodeBox,
    // redeem_button, startDate, status, updateAccountText, userIdText. When several are missing,
    // the earliest one in this order is the one reported.
    TextView activeCodeText = (TextView) ViewBindings.findChildViewById(inflatedView, R.id.activeCode);
    if (activeCodeText != null) {
      TextView expireDateText = (TextView) ViewBindings.findChildViewById(inflatedView, R.id.expireDate);
      if (expireDateText != null) {
        TextView macAddressText = (TextView) ViewBindings.findChildViewById(inflatedView, R.id.macAddress);
        if (macAddressText != null) {
          // The progress bar and userIdText must both be present for inflation to succeed,
          // although neither is passed into the binding.
          ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflatedView, R.id.progress);
          if (progressBar != null) {
            ImageView qrCodeBox = (ImageView) ViewBindings.findChildViewById(inflatedView, R.id.qrCodeBox);
            if (qrCodeBox != null) {
              ExtendedFloatingActionButton redeemButton = (ExtendedFloatingActionButton) ViewBindings.findChildViewById(inflatedView, R.id.redeem_button);
              if (redeemButton != null) {
                TextView startDateText = (TextView) ViewBindings.findChildViewById(inflatedView, R.id.startDate);
                if (startDateText != null) {
                  TextView statusText = (TextView) ViewBindings.findChildViewById(inflatedView, R.id.status);
                  if (statusText != null) {
                    TextView updateAccountText = (TextView) ViewBindings.findChildViewById(inflatedView, R.id.updateAccountText);
                    if (updateAccountText != null) {
                      TextView userIdText = (TextView) ViewBindings.findChildViewById(inflatedView, R.id.userIdText);
                      if (userIdText != null) {
                        // The root is cast to MotionLayout, so the layout's top element must be
                        // one, or this throws ClassCastException. The arguments follow the binding
                        // constructor's parameter order.
                        return new FragmentAccountBinding(
                            (MotionLayout) inflatedView,
                            activeCodeText,
                            expireDateText,
                            macAddressText,
                            qrCodeBox,
                            redeemButton,
                            startDateText,
                            statusText,
                            updateAccountText
                        );
                      }
                      // getResourceName turns the numeric id into its readable resource name for
                      // the message.
                      throw new NullPointerException("Missing required view with ID: " + inflatedView.getResources().getResourceName(R.id.userIdText));
                    }
                    throw new NullPointerException("Missing required view with ID: " + inflatedView.getResources().getResourceName(R.id.updateAccountText));
                  }
                  throw new NullPointerException("Missing required view with ID: " + inflatedView.getResources().getResourceName(R.id.status));
                }
                throw new NullPointerException("Missing required view with ID: " + inflatedView.getResources().getResourceName(R.id.startDate));
              }
              throw new NullPointerException("Missing required view with ID: " + inflatedView.getResources().getResourceName(R.id.redeem_button));
            }
            throw new NullPointerException("Missing required view with ID: " + inflatedView.getResources().getResourceName(R.id.qrCodeBox));
          }
          throw new NullPointerException("Missing required view with ID: " + inflatedView.getResources().getResourceName(R.id.progress));
        }
        throw new NullPointerException("Missing required view with ID: " + inflatedView.getResources().getResourceName(R.id.macAddress));
      }
      throw new NullPointerException("Missing required view with ID: " + inflatedView.getResources().getResourceName(R.id.expireDate));
    }
    // Reached when the very first lookup fails, before any other id is checked.
    throw new NullPointerException("Missing required view with ID: " + inflatedView.getResources().getResourceName(R.id.activeCode));
  }
}
