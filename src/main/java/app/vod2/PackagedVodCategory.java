/*
 * Groups a list of items of any type under a category name and link, with equality and hashing
 * over all three fields. The items list is the only non-final field and can be reassigned, so the
 * object's hash code changes if the list is replaced or mutated while it sits in a hash set or
 * map.
 */
package app.vod2;

import androidx.annotation.NonNull;

import checks.Checks;

import java.util.List;

public final class PackagedVodCategory <T> {

    @NonNull
    public final String categoryName;

    @NonNull
    public final String categoryLink;

    @NonNull
    public List<T> items;

    public PackagedVodCategory(@NonNull final String categoryName, @NonNull final String categoryLink,
                               @NonNull final List<T> items) {
        Checks.checkParameterNotNull(categoryName, "categoryName");
        Checks.checkParameterNotNull(categoryLink, "categoryLink");
        this.categoryName = categoryName;
        this.categoryLink = categoryLink;
        // Items is stored as given without a null check, and hashCode calls items.hashCode(), so
        // it relies on a non-null list.
        this.items = items;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PackagedVodCategory)) return false;

        PackagedVodCategory<?> that = (PackagedVodCategory<?>) o;

        if (!Checks.areEqual(categoryName, that.categoryName)) return false;
        if (!Checks.areEqual(categoryLink, that.categoryLink)) return false;
        return Checks.areEqual(items, that.items);
    }

    @Override
    public int hashCode() {
        int result = categoryName.hashCode();
        result = 31 * result + categoryLink.hashCode();
        result = 31 * result + items.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "PackagedVodCategory(categoryName=" + categoryName + ", categoryLink=" + categoryLink +
                ", items=" + items + ')';
    }
}
