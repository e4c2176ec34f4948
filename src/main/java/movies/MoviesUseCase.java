/*
 * Groups six movie use cases into one value object: four wrapped in UseCaseWrapper and two
 * favorite operations. The second constructor unwraps MovieOperation.useCase and
 * RepositoryOperation.operation and delegates to the first, so both constructors fill the same
 * fields. equals, hashCode and toString cover all six fields in declaration order.
 */
package movies;

import app.favorites.FavoriteOperation;

import c4.a0_2;

import repoops.RepositoryOperation;

public final class MoviesUseCase {
    public final UseCaseWrapper movieListUseCase;
    public final UseCaseWrapper packagedMovieListUseCase;
    public final UseCaseWrapper favoriteMoviesPackageUseCase;
    public final FavoriteOperation addToFavoriteUseCase;
    public final FavoriteOperation deleteFromFavoriteUseCase;
    public final UseCaseWrapper cwMoviesFlowUseCase;

    public MoviesUseCase(UseCaseWrapper movieListUseCase,
                         UseCaseWrapper packagedMovieListUseCase,
                         UseCaseWrapper favoriteMoviesPackageUseCase,
                         FavoriteOperation addToFavoriteUseCase, FavoriteOperation deleteFromFavoriteUseCase,
                         UseCaseWrapper cwMoviesFlowUseCase) {
        this.movieListUseCase = movieListUseCase;
        this.packagedMovieListUseCase = packagedMovieListUseCase;
        this.favoriteMoviesPackageUseCase = favoriteMoviesPackageUseCase;
        this.addToFavoriteUseCase = addToFavoriteUseCase;
        this.deleteFromFavoriteUseCase = deleteFromFavoriteUseCase;
        this.cwMoviesFlowUseCase = cwMoviesFlowUseCase;
    }

    /**
     * The use cases as the generated component builds them, in the same order as above.
     */
    public MoviesUseCase(MovieOperation movieListUseCase,
                         MovieOperation packagedMovieListUseCase,
                         MovieOperation favoriteMoviesPackageUseCase,
                         RepositoryOperation addToFavoriteUseCase, RepositoryOperation deleteFromFavoriteUseCase,
                         MovieOperation cwMoviesFlowUseCase) {
        // Each argument is unwrapped here, so a null argument throws a NullPointerException before
        // the primary constructor runs.
        this(movieListUseCase.useCase, packagedMovieListUseCase.useCase, favoriteMoviesPackageUseCase.useCase,
                addToFavoriteUseCase.operation, deleteFromFavoriteUseCase.operation, cwMoviesFlowUseCase.useCase);
    }


    @Override
    public final boolean equals(Object obj) {
        // The identity check short-cuts comparing a holder with itself; after it, instanceof also
        // rejects null.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MoviesUseCase)) {
            return false;
        }
        MoviesUseCase other = (MoviesUseCase) obj;
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (!a0_2.c(this.movieListUseCase, other.movieListUseCase)) {
            return false;
        }
        if (!a0_2.c(this.packagedMovieListUseCase, other.packagedMovieListUseCase)) {
            return false;
        }
        if (!a0_2.c(this.favoriteMoviesPackageUseCase, other.favoriteMoviesPackageUseCase)) {
            return false;
        }
        if (!a0_2.c(this.addToFavoriteUseCase, other.addToFavoriteUseCase)) {
            return false;
        }
        if (!a0_2.c(this.deleteFromFavoriteUseCase, other.deleteFromFavoriteUseCase)) {
            return false;
        }
        if (!a0_2.c(this.cwMoviesFlowUseCase, other.cwMoviesFlowUseCase)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the 31-multiplier fold. With field hashes h1 to h6 it computes
        // ((((h1*31+h2)*31+h3)*31+h4)*31+h5)*31+h6, wrapping on int overflow; if every hash were 1
        // the result would be 29583456. A null field makes this throw, since hashCode is called on
        // each field directly.
        int result = this.movieListUseCase.hashCode() * 31;
        return ((((((((result + this.packagedMovieListUseCase.hashCode()) * 31) + this.favoriteMoviesPackageUseCase.hashCode()) * 31) + this.addToFavoriteUseCase.hashCode()) * 31) + this.deleteFromFavoriteUseCase.hashCode()) * 31) + this.cwMoviesFlowUseCase.hashCode();
    }

    @Override
    public final String toString() {
        // Four labels use get-prefixed names, so they differ from the field names.
        return "MoviesUseCase(getMovieListUseCase=" + this.movieListUseCase + ", getPackagedMovieListUseCase=" + this.packagedMovieListUseCase + ", getFavoriteMoviesPackageUseCase=" + this.favoriteMoviesPackageUseCase + ", addToFavoriteUseCase=" + this.addToFavoriteUseCase + ", deleteFromFavoriteUseCase=" + this.deleteFromFavoriteUseCase + ", getCwMoviesFlowUseCase=" + this.cwMoviesFlowUseCase + ')';
    }
}
