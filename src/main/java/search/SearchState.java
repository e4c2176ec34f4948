package search;

import androidx.annotation.NonNull;

import app.vod2.Filter;
import app.vod2.Filters;

import java.util.Objects;

/**
 * The query and the two filters of a VOD search. By default the query is empty and both
 * filters are "All".
 */
public final class SearchState {

    @NonNull
    public final String query;

    @NonNull
    public final Filter language;

    @NonNull
    public final Filter genre;

    public SearchState(@NonNull String query, @NonNull Filter language, @NonNull Filter genre) {
        this.query = query;
        this.language = language;
        this.genre = genre;
    }

    /**
     * Each set bit of mask (1 query, 2 language, 4 genre) takes the default instead of the
     * argument.
     */
    public SearchState(String query, Filter language, Filter genre, int mask, Object marker) {
        this((mask & 1) != 0 ? "" : query,
                (mask & 2) != 0 ? Filters.allFilter : language,
                (mask & 4) != 0 ? Filters.allFilter : genre);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SearchState)) return false;
        SearchState that = (SearchState) o;
        return query.equals(that.query) && language.equals(that.language) && genre.equals(that.genre);
    }

    @Override
    public int hashCode() {
        return Objects.hash(query, language, genre);
    }

    @Override
    public String toString() {
        return "SearchState(query=" + query + ", language=" + language + ", genre=" + genre + ')';
    }
}
