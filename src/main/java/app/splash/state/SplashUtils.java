package app.splash.state;

import c4.a0_2;

import d1.o_2;

import k1.u0_2;

public final class SplashUtils {
  // Returns the hosting activity's default ViewModel factory, checked for null
  public static u0_2.b_2 createViewModelFactory(o_2 fragment, String msg) {
    u0_2.b_2 factory = fragment.c0().m();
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
