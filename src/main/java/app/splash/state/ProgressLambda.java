package app.splash.state;

import com.live.livetvfree.tv.splash.SplashFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ProgressLambda extends Lambda implements Function1 {
  public final SplashFragment fragment;

  public ProgressLambda(SplashFragment fragment) {
    super(1);
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object o) {
    // Any Number is accepted, and intValue truncates it, so 42.9 becomes 42.
    int progress = ((Number) o).intValue();
    fragment.getBinding().progress.setProgress(progress);
    return Unit.INSTANCE;
  }
}
