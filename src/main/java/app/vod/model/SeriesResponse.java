/*
 * Holds a list of VodHome entries with a seriesList string, both passed to the null check, and
 * compares, hashes and prints by those two fields.
 */
package app.vod.model;

import checks.Checks;

import java.util.List;

import app.vod2.VodHome;
import text.StringBuilders;

public final class SeriesResponse {

    public final List<VodHome> seriesHome;

    public final String seriesList;

    public SeriesResponse(List<VodHome> seriesHome, String seriesList) {
        Checks.checkNotNull(seriesHome, "seriesHome");
        Checks.checkNotNull(seriesList, "seriesList");
        this.seriesHome = seriesHome;
        this.seriesList = seriesList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SeriesResponse)) {
            return false;
        }
        SeriesResponse seriesResponse = (SeriesResponse) obj;
        if (!Checks.areEqual(seriesHome, seriesResponse.seriesHome)) {
            return false;
        }
        return Checks.areEqual(seriesList, seriesResponse.seriesList);
    }

    @Override
    public final int hashCode() {
        // Computed as 31 * seriesHome.hashCode() + seriesList.hashCode(); an empty list (hash 1 by
        // the List contract) with seriesList "a" (hash 97) gives 31 + 97 = 128.
        return seriesList.hashCode() + (seriesHome.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("SeriesResponse(seriesHome=");
        builder.append(seriesHome);
        builder.append(", seriesList=");
        return StringBuilders.appendAndBuild(builder, seriesList, ')');
    }
}
