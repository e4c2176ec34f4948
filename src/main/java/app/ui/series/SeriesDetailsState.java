/*
 * Immutable state of the series details screen: the chosen season index, the chosen episode index
 * and a string named latestSeasonSuccessUrl. A change is made by calling copy, where a bit mask
 * says which fields keep their old value, so callers name only the fields they change. equals and
 * hashCode use all three fields, so two states with the same values compare as equal and hash the
 * same. toString lists the three fields by name.
 */
package app.ui.series;

import checks.Checks;

import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;
import text.StringBuilders;

public final class SeriesDetailsState {
    public final int selectedEpisodeIndex;
    public final String latestSeasonSuccessUrl;
    public final int selectedSeasonIndex;

    // Default-values constructor; a set bit of i3 takes that field's default: 1 the season, 2 the
    // episode, 4 the URL.
    public SeriesDetailsState(int i, int i2, String str, int i3, DefaultConstructorMarker defaultConstructorMarker) {
        this.selectedSeasonIndex = (i3 & 1) != 0 ? 0 : i;
        this.selectedEpisodeIndex = (i3 & 2) != 0 ? 0 : i2;
        this.latestSeasonSuccessUrl = (i3 & 4) != 0 ? "" : str;
    }

    public SeriesDetailsState() {
        // Yields season 0, episode 0 and an empty URL: the mask 7 takes every default.
        this(0,0, null, 7, null);
    }

    /**
     * Stores the values as given with no null check; copy checks the URL before it calls this.
     */
    public SeriesDetailsState(int i, int i2, String str) {
        this.selectedSeasonIndex = i;
        this.selectedEpisodeIndex = i2;
        this.latestSeasonSuccessUrl = str;
    }

    /**
     * Each set bit of i3 keeps the old field instead of the argument: 1 the season, 2 the episode,
     * 4 the URL. For example, copy(s, 2, 0, null, 6) keeps the episode and URL and sets the season
     * to 2.
     */
    public static SeriesDetailsState copy(SeriesDetailsState seriesDetailsState, int i, int i2, String str, int i3) {
        if ((i3 & 1) != 0) {
            i = seriesDetailsState.selectedSeasonIndex;
        }
        if ((i3 & 2) != 0) {
            i2 = seriesDetailsState.selectedEpisodeIndex;
        }
        if ((i3 & 4) != 0) {
            str = seriesDetailsState.latestSeasonSuccessUrl;
        }
        Objects.requireNonNull(seriesDetailsState);
        // Throws only when bit 4 is clear and str is null, because a set bit takes the stored URL.
        Checks.checkNotNullParameter(str, "latestSeasonSuccessUrl");
        return new SeriesDetailsState(i, i2, str);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SeriesDetailsState)) {
            return false;
        }
        SeriesDetailsState seriesDetailsState = (SeriesDetailsState) obj;
        if (this.selectedSeasonIndex != seriesDetailsState.selectedSeasonIndex) {
            return false;
        }
        if (this.selectedEpisodeIndex != seriesDetailsState.selectedEpisodeIndex) {
            return false;
        }
        return Checks.areEqual(this.latestSeasonSuccessUrl, seriesDetailsState.latestSeasonSuccessUrl);
    }

    @Override
    public final int hashCode() {
        // Combines the fields with the factor 31: with season 1, episode 2 and a URL whose hash is
        // h, the result is h + (1*31 + 2)*31 = h + 1023.
        return this.latestSeasonSuccessUrl.hashCode() + (((this.selectedSeasonIndex * 31) + this.selectedEpisodeIndex) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SeriesDetailsState(selectedSeasonIndex=");
        sb.append(this.selectedSeasonIndex);
        sb.append(", selectedEpisodeIndex=");
        sb.append(this.selectedEpisodeIndex);
        sb.append(", latestSeasonSuccessUrl=");
        // The URL is appended last, with ')' passed to close the text.
        return StringBuilders.appendWithSuffix(sb, this.latestSeasonSuccessUrl, ')');
    }
}
