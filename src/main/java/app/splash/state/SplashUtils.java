package app.splash.state;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import c4.a0_2;

public final class SplashUtils {
  // Returns the hosting activity's default ViewModel factory, checked for null
  public static ViewModelProvider.Factory createViewModelFactory(Fragment fragment, String msg) {
    ViewModelProvider.Factory factory = fragment.requireActivity().getDefaultViewModelProviderFactory();
    a0_2.g(factory, msg);
    return factory;
  }

  // Appends both strings and returns the builder's whole content
  public static String concatenate(StringBuilder sb, String first, String second) {
    sb.append(first);
    sb.append(second);
    return sb.toString();
  }
}
