package viewmodel;

import com.cyleto.ui.viewmodels.main.MainViewModel;

import coroutines.context.d_2;

@nh.e_2(c = "com.cyleto.ui.viewmodels.main.MainViewModel", f = "MainViewModel.kt", l = 292, m = "setResponseState")
public final class SetResponseStateContinuation extends nh.c_2 {

    public Object value;
    public int labelBits;
    public final MainViewModel model;

    public MainViewModel viewModel;

    public SetResponseStateContinuation(MainViewModel mainViewModel, d_2<? super SetResponseStateContinuation> continuation) {
        super((d_2) continuation);
        this.model = mainViewModel;
    }

    @Override
    public final Object F(Object result) {
        this.value = result;
        // The sign bit marks this call as a resumption rather than a fresh start.
        this.labelBits |= Integer.MIN_VALUE;
        // Passes this continuation back so the suspended call continues.
        return MainViewModel.setResponseState(this.model, null, this);
    }
}
