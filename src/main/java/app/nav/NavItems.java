package app.nav;

import com.live.livetvfree.R;

import defaults.DefaultsProvider;

import factories.ObjectFactory;

import flags.FlagHolder;
import flags.FlagRegistry;
import flags.FlagSupplier;

import java.util.TreeSet;

public final class NavItems  implements ObjectFactory, FlagSupplier {

  public static final NavItems instance;

  public static final NavItem ACCOUNT = new NavItem(R.string.account);

  public static final NavItem LIVE = new NavItem(R.string.live);

  public static final NavItem MOVIES = new NavItem(R.string.movies);

  public static final NavItem SERIES = new NavItem(R.string.series);

  public static final NavItem SETTINGS = new NavItem(R.string.settings);


  @Override
  public Object create() {
      // Each call returns a new, empty TreeSet.
      return new TreeSet();
  }


  @Override
  public Object get() {
    final FlagHolder value = FlagRegistry.holder;
    return DefaultsProvider.instance.get().value();
  }


  static {
      // Static fields initialise in textual order, so the five NavItem constants exist before this
      // instance is built.
      instance = new  NavItems();
  }

  public NavItems() {}
}
