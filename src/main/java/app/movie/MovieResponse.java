/*
 * Immutable pair of a list of VodHome entries and a movieList string, both required non-null by
 * the constructor. Equality and hashing use both fields.
 */
package app.movie;

import checks.Checks;

import java.util.List;

import text.Strings;

import app.vod2.VodHome;

public final class MovieResponse {

    public final List<VodHome> movieHome;
    public final String movieList;

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("MovieResponse(movieHome=");
        builder.append(this.movieHome);
        builder.append(", movieList=");
        // The last field and the closing ')' are handed to Strings.appendClosing, whose result is
        // returned as the text.
        return Strings.appendClosing(builder, this.movieList, ')');
    }

    public MovieResponse(List<VodHome> movieHome, String movieList) {
        Checks.checkNotNullParameter(movieHome, "movieHome");
        Checks.checkNotNullParameter(movieList, "movieList");
        this.movieHome = movieHome;
        this.movieList = movieList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MovieResponse)) {
            return false;
        }
        MovieResponse movieResponse = (MovieResponse) obj;
        if (!Checks.areEqual(this.movieHome, movieResponse.movieHome)) {
            return false;
        }
        return Checks.areEqual(this.movieList, movieResponse.movieList);
    }

    @Override
    public final int hashCode() {
        // Both fields are non-null from the constructor, so neither hash call needs a null check.
        // movieHome is weighted by 31 and movieList is added as is.
        return this.movieList.hashCode() + (this.movieHome.hashCode() * 31);
    }
}
