/*
 * Links a channel ID to a category ID, an optional sub-category ID and an order value. The
 * constructor stores the arguments without checks, and subCategoryId may be null. equals and
 * hashCode both cover all four fields, and hashCode gives a null sub-category 0 so it never calls
 * a method on null.
 */
package app.model;

import c4.a0_2;

public final class ChannelOrder {
    public final int channelId;
    public final int categoryId;
    public final Integer subCategoryId;
    public final int order;

    /**
     * No argument checks are made, so any ints and a null subCategoryId are accepted.
     */
    public ChannelOrder(int channelId, int categoryId, Integer subCategoryId, int order) {
        this.channelId = channelId;
        this.categoryId = categoryId;
        this.subCategoryId = subCategoryId;
        this.order = order;
    }

    public boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChannelOrder)) {
            return false;
        }
        ChannelOrder p1 = (ChannelOrder) obj;
        if (this.channelId != p1.channelId) {
            return false;
        }
        if (this.categoryId != p1.categoryId) {
            return false;
        }
        // subCategoryId is a boxed Integer, so it goes through a0_2.c rather than !=, which would
        // compare references.
        if (!a0_2.c(this.subCategoryId, p1.subCategoryId)) {
            return false;
        }
        if (this.order != p1.order) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int ret = ((this.channelId * 31) + this.categoryId) * 31;
        Integer subCategory = this.subCategoryId;
        int subCategoryHash;
        // A null ID and an ID of 0 both add 0 here. For example, channelId 1, categoryId 2, null
        // sub-category and order 3 hash to ((1*31+2)*31+0)*31+3 = 31716.
        if (subCategory == null) {
            subCategoryHash = 0;
        } else {
            subCategoryHash = subCategory.hashCode();
        }

        ret = (ret + subCategoryHash) * 31;
        ret = ret + this.order;
        return ret;
    }

    public java.lang.String toString() {
        java.lang.String sb = "ChannelOrder(channelId=" + this.channelId +
                ", categoryId=" + this.categoryId +
                ", subCategoryId=" + this.subCategoryId +
                ", order=" + this.order + ')';
        return sb;
    }

}
