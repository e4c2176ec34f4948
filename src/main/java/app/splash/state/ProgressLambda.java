/*
 * One-argument callback that sets the SplashFragment binding's progress bar to the received
 * number.
 */
package app.splash.state;

import com.live.livetvfree.tv.splash.SplashFragment;

import sh.l_2;

import kotlin.jvm.internal.Lambda;

public final class ProgressLambda extends Lambda implements l_2 {
  public final SplashFragment fragment;

  public ProgressLambda(SplashFragment fragment) {
    super(1);
    this.fragment = fragment;
  }

  @Override
  public final Object c(Object o) {
    // Accepts any Number, and intValue drops fractions, e.g. 42.9 becomes 42.
    int progress = ((Number) o).intValue();
    SplashFragment.bindingOf(fragment).progressBar.setProgress(progress);
    return ih.l_2.a;
  }
}
