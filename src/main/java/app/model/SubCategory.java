/*
 * Holds a sub-category's ID, name, flag string and language ID, none of which change after
 * construction. name and flag are passed to a0_2.i before they are stored. equals compares all
 * four fields, and hashCode folds them in the same order with the factor 31.
 */
package app.model;

import c4.a0_2;

public final class SubCategory {
    public final int id;
    public final String name;
    public final String flag;
    public final int languageId;

    public SubCategory(int id, String name, String flag, int languageId) {
        a0_2.i(name, "name");
        a0_2.i(flag, "flag");
        this.id = id;
        this.name = name;
        this.flag = flag;
        this.languageId = languageId;
    }

    public boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubCategory)) {
            return false;
        }
        SubCategory p1 = (SubCategory) obj;
        if (this.id != p1.id) {
            return false;
        }
        if (!a0_2.c(this.name, p1.name)) {
            return false;
        }
        if (!a0_2.c(this.flag, p1.flag)) {
            return false;
        }
        if (this.languageId != p1.languageId) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // For example, id 2 starts the hash at 62, and then the name's hash is added and the sum
        // multiplied by 31.
        int ret = this.id * 31;
        ret = (ret + this.name.hashCode()) * 31;
        // languageId is added last without a further multiply, like the last field in the other
        // model classes.
        ret = (ret + this.flag.hashCode()) * 31 + this.languageId;
        return ret;
    }

    public java.lang.String toString() {
        java.lang.String sb = "SubCategory(id=" + this.id +
                ", name=" + this.name +
                ", flag=" + this.flag +
                ", languageId=" + this.languageId + ')';
        return sb;
    }

}
