/*
 * Immutable value pairing a home link with a display name, compared and hashed on both fields.
 */
package app.vod2;

import androidx.annotation.NonNull;

import checks.Checks;

public final class VodHome {

    @NonNull
    public final String link;

    @NonNull
    public final String name;

    /**
     * Null checks run before assignment, so both fields are dereferenced directly by hashCode
     * below.
     */
    public VodHome(@NonNull final String link, @NonNull final String name) {
        Checks.checkParameterNotNull(link, "link");
        Checks.checkParameterNotNull(name, "name");
        this.link = link;
        this.name = name;
    }

    @Override
    public String toString() {
        return "VodHome(link=" + link + ", name=" + name + ')';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof VodHome)) return false;

        VodHome vodHome = (VodHome) o;

        if (!Checks.areEqual(link, vodHome.link)) return false;
        return Checks.areEqual(name, vodHome.name);
    }

    @Override
    public int hashCode() {
        int result = link.hashCode();
        // Folds name in after link with multiplier 31, so equal link and name give equal hashes.
        result = 31 * result + name.hashCode();
        return result;
    }
}
