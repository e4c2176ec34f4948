/*
 * Builds two fixed lists of navigation entries once, when the class loads. allItems holds every
 * entry in display order, and bottomItems holds only the account and settings entries.
 */
package app.nav;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class NavGroups  {

  public static List<NavItem> allItems;

  public static List<NavItem> bottomItems;

  static {
      allItems =
          CollectionsKt.listOf(new NavItem[]{
              NavItems.ACCOUNT,
              NavItems.LIVE,
              NavItems.MOVIES,
              NavItems.SERIES,
              NavItems.SETTINGS});
      bottomItems =
          CollectionsKt.listOf(new NavItem[]{
              NavItems.ACCOUNT,
              NavItems.SETTINGS});
  }
}
