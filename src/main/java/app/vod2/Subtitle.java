/*
 * Immutable value pairing a subtitle language label with its link, compared and hashed on both
 * strings.
 */
package app.vod2;

import androidx.annotation.NonNull;

import checks.Checks;

public final class Subtitle {
    @NonNull
    public final String language;
    @NonNull
    public final String link;

    /**
     * Both arguments are null-checked before assignment, so hashCode can dereference the fields
     * directly, and an empty link still passes the check.
     */
    public Subtitle(@NonNull final String language, @NonNull final String link) {
        Checks.checkParameterNotNull(language, "language");
        Checks.checkParameterNotNull(link, "link");
        this.language = language;
        this.link = link;
    }

    @Override
    public String toString() {
        return "Subtitle(language=" + language + ", link=" + link + ')';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Subtitle)) return false;

        Subtitle subtitle = (Subtitle) o;

        if (!Checks.areEqual(language, subtitle.language)) return false;
        return Checks.areEqual(link, subtitle.link);
    }

    @Override
    public int hashCode() {
        int result = language.hashCode();
        // Combines language then link with multiplier 31, the same two fields equals compares.
        result = 31 * result + link.hashCode();
        return result;
    }
}
