/*
 * Value type that wraps a string resource id for a navigation entry. Equality, hash code and text
 * form all come from that id alone, so two instances with the same id are interchangeable as keys.
 */
package app.nav;

public final class NavItem  {

  public final int navTitle;

  @Override
  public final String toString() {
    return
        "NavItem(navTitle=" + this.navTitle + ')'
        ;
  }

  @Override
  public final int hashCode() {
    return this.navTitle;
  }

  @Override
  public final boolean equals(Object other) {

    if (this == other ) {
      return true;
    }
    if (!(other instanceof NavItem)) {
      return false;
    }
      NavItem that = (NavItem) other;
      if (!(this.navTitle == that.navTitle)) {
          return false;
      }
      return true;
  }

  public NavItem(int navTitle ) {
      this.navTitle = navTitle;
  }
}
