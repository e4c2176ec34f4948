/*
 * Account screen that shows the device's status, identifiers, dates and a QR code of the MAC
 * address, and reacts to server header actions. The view model comes from the host activity
 * through the three provider lambdas. The activation dialog hands entered codes back through
 * ActiveCodeCallback, which starts a SendCodeJob. onCreate registers the fragment as the
 * header-action listener. onActionHeader then turns time, exit and refresh actions into a
 * clock-offset change, an activity finish or a view-model intent.
 */
package com.cyleto.ui.account;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import com.live.livetvfree.R;

import com.cyleto.data.remote.network.event.header.ActionHeaderEvent;
import com.cyleto.ui.viewmodels.main.MainViewModel;

import config.AppConstants;

import app.ui.binding.FragmentAccountBinding;

import activation.ActivateAccountDialog;

import actionevents.ActionHeaderListener;

import account.tasks.AccountFragmentBase;
import account.tasks.SendCodeJob;

import app.ui.handlers.ViewClickHandler;

import intents.MainIntent;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.security.EncryptedPrefs;

import time.ServerTime;

public final class AccountFragment extends AccountFragmentBase<FragmentAccountBinding, MainViewModel> implements ActionHeaderListener {
    public static final int DEFAULT_ARG = 0;
    /**
     * Requested width and height of the QR matrix in pixels, which also sets the bitmap size.
     */
    public static final int QR_CODE_SIZE = 512;
    public EncryptedPrefs keyLoginPrefs;
    public final ViewModelLazy viewModelDelegate;
    public final ActivateAccountDialog activeCodeHandler;

    /**
     * ActivateAccountDialog calls this with the entered code. The job runs in the lifecycle scope,
     * so it is cancelled once the fragment's lifecycle is destroyed.
     */
    public final class ActiveCodeCallback extends Lambda implements Function1 {
        @Override
        public final Object invoke(Object obj) {
            String activeCode = (String) obj;
            AccountFragment accountFragment = AccountFragment.this;
            int i = DEFAULT_ARG;
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(accountFragment), EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT, new SendCodeJob(accountFragment, activeCode));
            return Unit.INSTANCE;
        }

        public ActiveCodeCallback() {
            super(1);
        }
    }

    public AccountFragment() {
        super();
        final Fragment fragment = this;
        // The store, creation extras and factory all come from requireActivity(), so this
        // MainViewModel is the activity's instance, shared with other fragments using that store.
        // The lazy resolves on the first getValue, which throws if the fragment is not yet
        // attached.
        this.viewModelDelegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(fragment,
                Reflection.getOrCreateKotlinClass(MainViewModel.class),
                new ActivityViewModelStoreProvider(fragment),
                new OwnerViewModelStoreProvider(fragment),
                new DefaultViewModelFactoryProvider(fragment));
        this.activeCodeHandler = new ActivateAccountDialog(new ActiveCodeCallback());
    }

    @Override
    public final void onActionHeader(ActionHeaderEvent actionHeaderEvent) {
        if (actionHeaderEvent instanceof ActionHeaderEvent.ChangeTime) {
            // Offsets accumulate: two "time/30" actions add 60 seconds, shifting the timestamp
            // that GlobalInterceptor hashes into the next token.
            ServerTime.offsetSeconds += (long) ((ActionHeaderEvent.ChangeTime) actionHeaderEvent).getTime();
        } else if (!Intrinsics.areEqual(actionHeaderEvent, ActionHeaderEvent.ContentReload.INSTANCE) && !Intrinsics.areEqual(actionHeaderEvent, ActionHeaderEvent.ContentStop.INSTANCE)) {
            if (Intrinsics.areEqual(actionHeaderEvent, ActionHeaderEvent.ExitApp.INSTANCE)) {
                requireActivity().finish();
            } else if (Intrinsics.areEqual(actionHeaderEvent, ActionHeaderEvent.RefreshLogin.INSTANCE)) {
                getViewModel2().onIntent(MainIntent.Refresh.INSTANCE);
            }
        }
    }

    @Override
    public final MainViewModel getViewModel() {
        return getViewModel2();
    }

    public final MainViewModel getViewModel2() {
        return (MainViewModel) this.viewModelDelegate.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Registration happens in onCreate, before the view exists. onActionHeader touches no
        // views, so it does not depend on the binding.
        setActionHeaderListener(this);
    }

    @Override
    public final Function3<LayoutInflater, ViewGroup, Boolean, FragmentAccountBinding> getBindingInflater() {
        return AccountFragmentBindingInflater.INSTANCE;
    }

    @Override
    public final void onViewReady() {
        AppConstants appConstants = AppConstants.INSTANCE;
        String text = AppConstants.macAddress;

        Bitmap qrBitmap = null;

        try {
            BarcodeFormat codeFormat = BarcodeFormat.QR_CODE;
            QRCodeWriter writer = new QRCodeWriter();
            BitMatrix bitMatrix = writer.encode(text, codeFormat, QR_CODE_SIZE, QR_CODE_SIZE);

            int width = bitMatrix.getWidth();
            int height = bitMatrix.getHeight();
            int[] pixels = new int[width * height];

            // The matrix is filled row by row: pixel (x, y) lands at y*width + x, so (3, 2) in a
            // 512-wide matrix is index 1027. Set modules become opaque black and all others opaque
            // white.
            for (int y = 0; y < height; y++) {
                int offset = y * width;
                for (int x = 0; x < width; x++) {
                    pixels[offset + x] = bitMatrix.get(x, y) ? -16777216 : -1;
                }
            }

            qrBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            qrBitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        } catch (WriterException e) {
            e.printStackTrace();
        }

        FragmentAccountBinding binding = getBinding();
        AppConstants appConstants2 = AppConstants.INSTANCE;
        // Only the inactive branch recolors the status; the normal branch keeps whatever color the
        // layout gives.
        if (AppConstants.isInactive) {
            binding.status.setText(requireContext().getString(R.string.account_status, "Inactive"));
            binding.status.setTextColor(ContextCompat.getColor(requireContext(), R.color.account_status_inactive));
        } else {
            binding.status.setText(requireContext().getString(R.string.account_status, "Normal"));
        }

        binding.updateAccountText.setText(AppConstants.userId);
        binding.qrCodeBox.setImageBitmap(qrBitmap);
        binding.macAddress.setText(requireContext().getString(R.string.mac_address, AppConstants.macAddress));
        binding.activeCode.setText(requireContext().getString(R.string.active_code, AppConstants.activeCode));
        binding.startDate.setText(requireContext().getString(R.string.start_date, AppConstants.startDate));
        binding.expireDate.setText(requireContext().getString(R.string.expire_date, AppConstants.expireDate));

        View redeemButton = binding.redeemButton;
        // Focus starts on the redeem button, so directional-key navigation begins there.
        redeemButton.requestFocus();
        redeemButton.setOnClickListener(new ViewClickHandler(this, 2));
    }
}
