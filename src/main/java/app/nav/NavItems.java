/*
 * Defines each navigation entry as a shared constant keyed by a string resource id. Because
 * NavItem compares by id, a new NavItem with one of these ids equals the constant.
 */
package app.nav;

import com.live.livetvfree.R;

public final class NavItems  {

  public static final NavItems instance;

  public static final NavItem ACCOUNT = new NavItem(R.string.account);

  public static final NavItem LIVE = new NavItem(R.string.live);

  public static final NavItem MOVIES = new NavItem(R.string.movies);

  public static final NavItem SERIES = new NavItem(R.string.series);

  public static final NavItem SETTINGS = new NavItem(R.string.settings);


  static {
      instance = new  NavItems();
  }

  public NavItems() {}
}
