/*
 * Immutable value for the series details screen: the selected season and episode indices plus a
 * URL. equals, hashCode and toString are all built over these three fields. The no-argument
 * constructor passes mask 7 to the defaults constructor, which gives season 0, episode 0 and an
 * empty URL.
 */
package seriesdetails;

import checks.Checks;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SeriesDetailsState {
    public final String latestSeasonSuccessUrl;
    public final int selectedEpisodeIndex;
    public final int selectedSeasonIndex;

    public SeriesDetailsState() {
        this(0, 0, null, 7, null);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SeriesDetailsState)) {
            return false;
        }
        SeriesDetailsState seriesDetailsState = (SeriesDetailsState) other;
        return this.selectedSeasonIndex == seriesDetailsState.selectedSeasonIndex && this.selectedEpisodeIndex == seriesDetailsState.selectedEpisodeIndex && Checks.areEqual(this.latestSeasonSuccessUrl, seriesDetailsState.latestSeasonSuccessUrl);
    }

    @Override
    public final int hashCode() {
        // Calls hashCode directly on latestSeasonSuccessUrl, so this relies on the URL being
        // non-null, while equals compares it with a null-tolerant check.
        return (((Integer.hashCode(this.selectedSeasonIndex) * 31) + Integer.hashCode(this.selectedEpisodeIndex)) * 31) + this.latestSeasonSuccessUrl.hashCode();
    }

    @Override
    public final String toString() {
        return "SeriesDetailsState(selectedSeasonIndex=" + this.selectedSeasonIndex + ", selectedEpisodeIndex=" + this.selectedEpisodeIndex + ", latestSeasonSuccessUrl=" + this.latestSeasonSuccessUrl + ')';
    }

    // A set bit of defaultsMask takes that field's default: 1 the season, 2 the episode, 4 the URL
    public SeriesDetailsState(int selectedSeasonIndex, int selectedEpisodeIndex, String latestSeasonSuccessUrl, int defaultsMask, DefaultConstructorMarker marker) {
        // For example, mask 5 with arguments (2, 3, url) keeps episode 3, resets the season to 0
        // and sets the URL to empty.
        this.selectedSeasonIndex = (defaultsMask & 1) != 0 ? 0 : selectedSeasonIndex;
        this.selectedEpisodeIndex = (defaultsMask & 2) != 0 ? 0 : selectedEpisodeIndex;
        this.latestSeasonSuccessUrl = (defaultsMask & 4) != 0 ? "" : latestSeasonSuccessUrl;
    }
}
