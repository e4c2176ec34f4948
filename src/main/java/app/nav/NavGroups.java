package app.nav;

import app.coroutines.CoroutineHelpers;

import java.util.List;

public final class NavGroups  {

  public static List<NavItem> allItems;

  public static List<NavItem> bottomItems;

  static {
      allItems =
          CoroutineHelpers.listOf(new NavItem[]{
              NavItems.ACCOUNT,
              NavItems.LIVE,
              NavItems.MOVIES,
              NavItems.SERIES,
              NavItems.SETTINGS});
      bottomItems =
          CoroutineHelpers.listOf(new NavItem[]{
              NavItems.ACCOUNT,
              NavItems.SETTINGS});
  }
}
