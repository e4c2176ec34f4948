/*
 * One-argument callback that takes an error message, logs it, and sets the SplashFragment
 * binding's status text to the download_error resource, then returns ih.l_2.a.
 */
package app.splash.state;

import c4.a0_2;

import com.live.livetvfree.R;
import com.live.livetvfree.databinding.FragmentSplashBinding;
import com.live.livetvfree.tv.splash.SplashFragment;

import androidx.fragment.app.Fragment;

import sh.l_2;

import kotlin.jvm.internal.Lambda;

public final class DownloadErrorLambda extends Lambda implements l_2 {
  public final SplashFragment fragment;

  public DownloadErrorLambda(SplashFragment fragment) {
    super(1);
    this.fragment = fragment;
  }

  @Override
  public final Object c(Object o) {
    String message = (String) o;
    a0_2.i(message, "it");
    // The raw message goes only to Logger.log. The status text always shows the fixed download_error
    // string.
    logging.Logger.log("downloadUpdate: downloadError $ " + message);
    // The binding comes from the held fragment. requireContext below throws IllegalStateException
    // if that fragment has no context when the callback fires.
    FragmentSplashBinding binding = SplashFragment.bindingOf(this.fragment);
    Fragment host = this.fragment;
    binding.statusText.setText(host.requireContext().getText(R.string.download_error));
    return ih.l_2.a;
  }
}
