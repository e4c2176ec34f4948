package viewmodel;

import com.cyleto.ui.viewmodels.main.MainViewModel;

import coroutines.context.d_2;

@nh.e_2(c = "com.cyleto.ui.viewmodels.main.MainViewModel", f = "MainViewModel.kt", l = 281, m = "saveLatestResponseCredentials")
public final class SaveCredentialsContinuation extends nh.c_2 {

    public Object result;
    public int labelBits;
    public final MainViewModel model;

    public MainViewModel viewModel;
    public String credentials;

    public SaveCredentialsContinuation(MainViewModel mainViewModel, d_2<? super SaveCredentialsContinuation> continuation) {
        super((d_2) continuation);
        this.model = mainViewModel;
    }

    @Override
    public final Object F(Object result) {
        this.result = result;
        // The sign bit is set before re-entering, so the call can tell a resumption from a fresh
        // start.
        this.labelBits |= Integer.MIN_VALUE;
        // This continuation is passed back in so execution continues where it suspended.
        return MainViewModel.saveLatestResponseCredentials(this.model, null, this);
    }
}
