/*
 * Immutable value for one page of movie list results: a count, four strings and the list of
 * movies. The constructor rejects null for every reference field. Because of that, equals,
 * hashCode and toString read the fields without null guards. Equality and hashing both cover all
 * six fields.
 */
package app.movie;

import base.BaseModel;

import checks.Checks;

import com.cyleto.domain.model.vod.movie.Movie;

import hashing.HashCodes;

import java.util.List;

public final class MovieListResponse extends BaseModel {

    public final int count;

    public final String id;

    /**
     * Held as a String, so it is compared and hashed as text rather than as a number.
     */
    public final String limit;

    public final String name;

    public final String next;
    public final List<Movie> content;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MovieListResponse)) {
            return false;
        }
        MovieListResponse movieListResponse = (MovieListResponse) obj;
        // count is compared first as a primitive. The remaining fields go through Checks.areEqual
        // in declaration order, and the first mismatch returns false.
        if (this.count != movieListResponse.count) {
            return false;
        }
        if (!Checks.areEqual(this.id, movieListResponse.id)) {
            return false;
        }
        if (!Checks.areEqual(this.limit, movieListResponse.limit)) {
            return false;
        }
        if (!Checks.areEqual(this.name, movieListResponse.name)) {
            return false;
        }
        if (!Checks.areEqual(this.next, movieListResponse.next)) {
            return false;
        }

        return Checks.areEqual(this.content, movieListResponse.content);

    }

    @Override
    public final int hashCode() {
        // The seed is count*31 (62 for count 2). Each HashCodes.combine call then takes the next
        // field (id, limit, name) with the running value and 31.
        int hash = HashCodes.combine(this.name, HashCodes.combine(this.limit, HashCodes.combine(this.id, this.count * 31, 31), 31), 31);
        // next is folded in last, and the content list's hash is added rather than combined.
        return this.content.hashCode() + HashCodes.combine(this.next, hash, 31);
    }


    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("MovieListResponse(count=");
        builder.append(this.count);
        builder.append(", id=");
        builder.append(this.id);
        builder.append(", limit=");
        builder.append(this.limit);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", next=");
        builder.append(this.next);
        builder.append(", content=");
        builder.append(this.content);
        builder.append(')');
        return builder.toString();
    }

    /**
     * Each of the five reference parameters goes to Checks.checkNotNullParameter with its name
     * before any field is assigned. count has no range check, so zero or negative values are kept
     * as given.
     */
    public MovieListResponse(int count, String id, String limit, String name, String next, List<Movie> content) {
        Checks.checkNotNullParameter(id, "id");
        Checks.checkNotNullParameter(limit, "limit");
        Checks.checkNotNullParameter(name, "name");
        Checks.checkNotNullParameter(next, "next");
        Checks.checkNotNullParameter(content, "content");
        this.count = count;
        this.id = id;
        this.limit = limit;
        this.name = name;
        this.next = next;
        this.content = content;
    }
}
