/*
 * Wraps a list of seasons as given; the constructor has no null check.
 */
package app.vod.model;

import java.util.List;

public final class SeasonList {
    public final List<Season> seasons;

    public SeasonList(List<Season> seasons) {
        this.seasons = seasons;
    }
}
