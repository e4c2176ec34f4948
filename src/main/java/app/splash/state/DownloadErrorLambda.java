package app.splash.state;

import c4.a0_2;

import com.live.livetvfree.R;
import com.live.livetvfree.databinding.FragmentSplashBinding;
import com.live.livetvfree.tv.splash.SplashFragment;

import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DownloadErrorLambda extends Lambda implements Function1 {
  public final SplashFragment fragment;

  public DownloadErrorLambda(SplashFragment fragment) {
    super(1);
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object o) {
    String message = (String) o;
    a0_2.i(message, "it");
    // The raw message goes only to ej.a_2.a. The status text always shows the fixed download_error
    // string.
    ej.a_2.a("downloadUpdate: downloadError $ " + message);
    FragmentSplashBinding binding = this.fragment.getBinding();
    Fragment host = this.fragment;
    binding.text.setText(host.requireContext().getText(R.string.download_error));
    return Unit.INSTANCE;
  }
}
