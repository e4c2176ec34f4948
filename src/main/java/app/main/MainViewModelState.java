/*
 * Immutable snapshot of the main screen's data: the general app response, the movie and series
 * responses, and the current ResponseState, all required to be non-null. The no-argument
 * constructor yields a starting value with empty movie and series lists, an AppResponse built from
 * nulls, and the Initial state. Later states are derived with the static copy, which replaces only
 * the fields whose mask bit is clear. equals and hashCode cover all four fields, so two snapshots
 * with equal parts compare equal.
 */
package app.main;

import checks.Checks;

import java.util.Objects;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.movie.MovieResponse;
import app.vod.model.SeriesResponse;
import app.response.AppResponse;

public final class MainViewModelState {

    public final AppResponse mainResponse;
    public final MovieResponse movieResponse;
    public final SeriesResponse seriesResponse;
    public final ResponseState responseState;

    public MainViewModelState() {
        // Delegates to the default-building constructor; the nulls and the mask here only select
        // that overload.
        this(null, null, null, null, 15, null);
    }

    public MainViewModelState(AppResponse mainResponse, MovieResponse movieResponse, SeriesResponse seriesResponse, ResponseState responseState) {
        Checks.checkParameterNotNull(mainResponse, "mainResponse");
        Checks.checkParameterNotNull(movieResponse, "movieResponse");
        Checks.checkParameterNotNull(seriesResponse, "seriesResponse");
        Checks.checkParameterNotNull(responseState, "responseState");
        this.mainResponse = mainResponse;
        this.movieResponse = movieResponse;
        this.seriesResponse = seriesResponse;
        this.responseState = responseState;
    }

    // Builds the initial state; the given values are ignored.
    public MainViewModelState(AppResponse mainResponse, MovieResponse movieResponse, SeriesResponse seriesResponse, ResponseState responseState, int mask, DefaultConstructorMarker marker) {
        this(new AppResponse(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, null, 67108863, null)
                , new MovieResponse(CollectionsKt.emptyList(), "")
                , new SeriesResponse(CollectionsKt.emptyList(), ""), ResponseState.Initial.INSTANCE);
    }

    // Each bit set in mask keeps the corresponding value of self.
    public static MainViewModelState copy(MainViewModelState self, AppResponse mainResponse, MovieResponse movieResponse, SeriesResponse seriesResponse, ResponseState responseState, int mask) {
        // Bit 1 guards mainResponse, 2 guards movieResponse, 4 guards seriesResponse and 8 guards
        // responseState. With mask 14, for example, only mainResponse comes from the argument and
        // the other three are taken from self; with mask 0 all four arguments are used as given.
        if ((mask & 1) != 0) {
            mainResponse = self.mainResponse;
        }
        if ((mask & 2) != 0) {
            movieResponse = self.movieResponse;
        }
        if ((mask & 4) != 0) {
            seriesResponse = self.seriesResponse;
        }
        if ((mask & 8) != 0) {
            responseState = self.responseState;
        }
        // When mask is 0 nothing above dereferences self, so this is where a null self is
        // rejected.
        Objects.requireNonNull(self);
        // A cleared bit with a null argument fails here, since the new state must hold four
        // non-null values.
        Checks.checkParameterNotNull(mainResponse, "mainResponse");
        Checks.checkParameterNotNull(movieResponse, "movieResponse");
        Checks.checkParameterNotNull(seriesResponse, "seriesResponse");
        Checks.checkParameterNotNull(responseState, "responseState");
        return new MainViewModelState(mainResponse, movieResponse, seriesResponse, responseState);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MainViewModelState)) {
            return false;
        }
        MainViewModelState mainViewModelState = (MainViewModelState) obj;
        return Checks.areEqual(this.mainResponse, mainViewModelState.mainResponse) && Checks.areEqual(this.movieResponse, mainViewModelState.movieResponse) && Checks.areEqual(this.seriesResponse, mainViewModelState.seriesResponse) && Checks.areEqual(this.responseState, mainViewModelState.responseState);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Expands to mainResponse*31^3 + movieResponse*31^2 + seriesResponse*31 + responseState,
        // the usual 31-multiplier combination in field order.
        return this.responseState.hashCode() + ((this.seriesResponse.hashCode() + ((this.movieResponse.hashCode() + (this.mainResponse.hashCode() * 31)) * 31)) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder builder = new StringBuilder("MainViewModelState(mainResponse=");
        builder.append(this.mainResponse);
        builder.append(", movieResponse=");
        builder.append(this.movieResponse);
        builder.append(", seriesResponse=");
        builder.append(this.seriesResponse);
        builder.append(", responseState=");
        builder.append(this.responseState);
        builder.append(')');
        return builder.toString();
    }
}
