/*
 * Bundles the series operations a caller needs: five SeriesSource lookups and two
 * FavoriteOperation actions, all fixed at construction. It behaves as a value. Equality, hash code
 * and string form are all built from the seven fields in declaration order, so a field added later
 * must be added to all three.
 */
package app.series;

import checks.Checks;

import app.favorites.FavoriteOperation;

public class SeriesUseCase {

    public final SeriesSource getSeriesListUseCase;

    public final SeriesSource getSeriesSeasonsUseCase;

    public final SeriesSource getPackagedSeriesListUseCase;

    public final SeriesSource getFavoriteSeriesPackageUseCase;

    public final FavoriteOperation addToFavoriteUseCase;

    public final FavoriteOperation deleteFromFavoriteUseCase;

    public final SeriesSource getCwSeriesFlowUseCase;

    /**
     * Arguments are stored without null checks. hashCode dereferences every field, though, so a
     * null argument only surfaces later, as a NullPointerException from hashCode.
     */
    public SeriesUseCase(
            final SeriesSource getSeriesListUseCase,
            final SeriesSource getSeriesSeasonsUseCase,
            final SeriesSource getPackagedSeriesListUseCase,
            final SeriesSource getFavoriteSeriesPackageUseCase,
            final FavoriteOperation addToFavoriteUseCase,
            final FavoriteOperation deleteFromFavoriteUseCase,
            final SeriesSource getCwSeriesFlowUseCase) {
        this.getSeriesListUseCase = getSeriesListUseCase;
        this.getSeriesSeasonsUseCase = getSeriesSeasonsUseCase;
        this.getPackagedSeriesListUseCase = getPackagedSeriesListUseCase;
        this.getFavoriteSeriesPackageUseCase = getFavoriteSeriesPackageUseCase;
        this.addToFavoriteUseCase = addToFavoriteUseCase;
        this.deleteFromFavoriteUseCase = deleteFromFavoriteUseCase;
        this.getCwSeriesFlowUseCase = getCwSeriesFlowUseCase;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SeriesUseCase)) {
            return false;
        }
        // Fields are compared one at a time with Checks.areEqual, and the first mismatch returns
        // false.
        SeriesUseCase that = (SeriesUseCase) other;
        if (!Checks.areEqual(this.getSeriesListUseCase, that.getSeriesListUseCase)) {
            return false;
        }
        if (!Checks.areEqual(this.getSeriesSeasonsUseCase, that.getSeriesSeasonsUseCase)) {
            return false;
        }
        if (!Checks.areEqual(this.getPackagedSeriesListUseCase, that.getPackagedSeriesListUseCase)) {
            return false;
        }
        if (!Checks.areEqual(this.getFavoriteSeriesPackageUseCase, that.getFavoriteSeriesPackageUseCase)) {
            return false;
        }
        if (!Checks.areEqual(this.addToFavoriteUseCase, that.addToFavoriteUseCase)) {
            return false;
        }
        if (!Checks.areEqual(this.deleteFromFavoriteUseCase, that.deleteFromFavoriteUseCase)) {
            return false;
        }
        // The last comparison covers getCwSeriesFlowUseCase. A new field needs its own check here,
        // a term in hashCode and an entry in toString to keep the three consistent.
        if (!Checks.areEqual(this.getCwSeriesFlowUseCase, that.getCwSeriesFlowUseCase)) {
            return false;
        }
        return true;
    }

    /**
     * Combines the field hashes in order with multiplier 31, and int overflow wraps silently. With
     * field hashes h1 to h7 the result is (((h1*31+h2)*31+h3)...)*31+h7. SeriesSource does not
     * override hashCode, so its five terms are identity hashes and differ between runs.
     */
    @Override
    public final int hashCode() {
        int result = getSeriesListUseCase.hashCode();
        result = 31 * result + getSeriesSeasonsUseCase.hashCode();
        result = 31 * result + getPackagedSeriesListUseCase.hashCode();
        result = 31 * result + getFavoriteSeriesPackageUseCase.hashCode();
        result = 31 * result + addToFavoriteUseCase.hashCode();
        result = 31 * result + deleteFromFavoriteUseCase.hashCode();
        result = 31 * result + getCwSeriesFlowUseCase.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // SeriesSource has no toString of its own, so each of those five fields prints in Object's
        // default class-name@hash form.
        return 
                "SeriesUseCase(getSeriesListUseCase=" + getSeriesListUseCase + ", getSeriesSeasonsUseCase=" + getSeriesSeasonsUseCase + ", getPackagedSeriesListUseCase=" + getPackagedSeriesListUseCase + ", getFavoriteSeriesPackageUseCase=" + getFavoriteSeriesPackageUseCase + ", addToFavoriteUseCase=" + addToFavoriteUseCase + ", deleteFromFavoriteUseCase=" + deleteFromFavoriteUseCase + ", getCwSeriesFlowUseCase=" + getCwSeriesFlowUseCase + ')'
                ;
    }

}
