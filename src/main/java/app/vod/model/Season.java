/*
 * Pairs a season number with its episode list, kept by reference; with no equals or hashCode
 * overrides, two Seasons compare by identity.
 */
package app.vod.model;

import checks.Checks;

import java.util.List;

public final class Season {

    public final List<Episode> episodes;

    public final int seasonNumber;

    public Season(List<Episode> episodeList, int seasonNumber) {
        Checks.checkNotNull(episodeList, "episodeList");
        this.episodes = episodeList;
        this.seasonNumber = seasonNumber;
    }
}
