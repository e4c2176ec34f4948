/*
 * Holds a series' seasons as Gson reads them from the JSON key season. The outer list has one
 * inner list of episodes per season.
 */
package com.cyleto.data.remote.model.vod.series;

import checks.Checks;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class RemoteSeasonResponse {
    @SerializedName("season")
    private final List<List<RemoteEpisode>> seasons;

    public RemoteSeasonResponse(List<? extends List<RemoteEpisode>> seasons) {
        Checks.checkParameter(seasons, "seasons");
        this.seasons = (List<List<RemoteEpisode>>) seasons;
    }

    public final List<List<RemoteEpisode>> getSeasons() {
        return this.seasons;
    }
}
