package app.splash.state;

import app.installer.Installer;

import kotlin.jvm.internal.Intrinsics;

import com.live.livetvfree.tv.splash.SplashFragment;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * One-argument callback that hands the received File to the fragment's installer and returns the
 * unit value.
 */
public final class InstallUpdateLambda extends Lambda implements Function1 {
  public final SplashFragment fragment;

  public InstallUpdateLambda(SplashFragment fragment) {
    super(1);
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object o) {
    File file = (File) o;
    Intrinsics.checkNotNullParameter(file, "file");
    SplashFragment fragment = this.fragment;
    Installer installer = fragment.installer;
    // An unset installer fails here, before install is called.
    if (installer == null) {
      Intrinsics.throwUninitializedPropertyAccessException("installer");
      throw null;
    }
    installer.install(fragment.requireContext(), file);
    return Unit.INSTANCE;
  }
}
