/*
 * One-argument callback that receives a File and passes it, together with fragment.d0(), to the
 * install method of the fragment's installer field.
 */
package app.splash.state;

import app.installer.Installer;

import c4.a0_2;

import com.live.livetvfree.tv.splash.SplashFragment;

import java.io.File;

import sh.l_2;

import kotlin.jvm.internal.Lambda;

public final class InstallUpdateLambda extends Lambda implements l_2 {
  public final SplashFragment fragment;

  public InstallUpdateLambda(SplashFragment fragment) {
    super(1);
    this.fragment = fragment;
  }

  @Override
  public final Object c(Object o) {
    File file = (File) o;
    a0_2.i(file, "file");
    SplashFragment fragment = this.fragment;
    Installer installer = fragment.installer;
    // A null installer never reaches install. a0_2.r is called, and if it returns, throw null
    // raises a NullPointerException.
    if (installer == null) {
      a0_2.r("installer");
      throw null;
    }
    installer.install(fragment.d0(), file);
    return ih.l_2.a;
  }
}
