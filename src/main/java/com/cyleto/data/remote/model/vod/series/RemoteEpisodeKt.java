/*
 * Maps a remote episode to a domain Episode holding its episode value, its link and its converted
 * subtitles. The two trailing values are fixed at 0L and 1L.
 */
package com.cyleto.data.remote.model.vod.series;

import checks.Checks;

import com.cyleto.data.remote.model.vod.RemoteSubtitleKt;

import app.vod.model.Episode;

public final class RemoteEpisodeKt {
    public static final Episode asDomainModel(RemoteEpisode remoteEpisode) {
        Checks.checkParameter(remoteEpisode, "<this>");
        return new Episode(remoteEpisode.getEpisode(), remoteEpisode.getLink(), RemoteSubtitleKt.asDomainModelList(remoteEpisode.getSubtitle()), 0L, 1L);
    }
}
