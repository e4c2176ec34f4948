/*
 * Holds a category's eight fields without change after construction. The constructor passes the
 * four strings to a0_2.i before storing them. equals, hashCode and toString each cover every field
 * in declaration order, so adding a field means updating all three and the constructor together.
 */
package app.model;

import c4.a0_2;

public final class Category {
    public final int countStreamOn;
    public final int countTimeShiftOn;
    public final String download;
    public final String icon;
    public final String icon2;
    public final int id;
    public final String name;
    public final int sub;

    public Category(int countStreamOn, int countTimeShiftOn, String download, String icon, String icon2, int id, String name, int sub) {
        a0_2.i(download, "download");
        a0_2.i(icon, "icon");
        a0_2.i(icon2, "icon2");
        a0_2.i(name, "name");
        this.countStreamOn = countStreamOn;
        this.countTimeShiftOn = countTimeShiftOn;
        this.download = download;
        this.icon = icon;
        this.icon2 = icon2;
        this.id = id;
        this.name = name;
        this.sub = sub;
    }

    /**
     * Checks fields in declaration order and returns false at the first mismatch. Ints compare
     * with != and strings go through a0_2.c.
     */
    public boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Category)) {
            return false;
        }
        Category p1 = (Category) obj;
        if (this.countStreamOn != p1.countStreamOn) {
            return false;
        }
        if (this.countTimeShiftOn != p1.countTimeShiftOn) {
            return false;
        }
        if (!a0_2.c(this.download, p1.download)) {
            return false;
        }
        if (!a0_2.c(this.icon, p1.icon)) {
            return false;
        }
        if (!a0_2.c(this.icon2, p1.icon2)) {
            return false;
        }
        if (this.id != p1.id) {
            return false;
        }
        if (!a0_2.c(this.name, p1.name)) {
            return false;
        }
        if (this.sub != p1.sub) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // For example, countStreamOn 1 and countTimeShiftOn 2 give (1*31+2)*31 = 1023 before the
        // download hash is added. The int arithmetic wraps silently on overflow.
        int ret = (((this.countStreamOn * 31) + this.countTimeShiftOn) * 31);
        ret = (ret + this.download.hashCode()) * 31;
        ret = (ret + this.icon.hashCode()) * 31;
        // id and sub are added as raw ints, because an int serves as its own hash.
        ret = ((ret + this.icon2.hashCode()) * 31 + this.id) * 31;
        ret = (ret + this.name.hashCode()) * 31 + this.sub;
        return ret;
    }

    public java.lang.String toString() {
        // Prints every field by name, in the same order equals checks them.
        java.lang.String sb = "Category(countStreamOn=" + this.countStreamOn +
                ", countTimeShiftOn=" + this.countTimeShiftOn +
                ", download=" + this.download +
                ", icon=" + this.icon +
                ", icon2=" + this.icon2 +
                ", id=" + this.id +
                ", name=" + this.name +
                ", sub=" + this.sub + ')';
        return sb;
    }

}
