package app.splash.state;

import com.live.livetvfree.tv.splash.SplashFragment;

/**
 * Implemented by the object that generatedComponent() returns. It is called once per fragment, on
 * first attach.
 */
public interface SplashFragmentInjector {
  void injectSplashFragment(SplashFragment fragment);
}
