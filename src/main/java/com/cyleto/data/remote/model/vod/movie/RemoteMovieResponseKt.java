/*
 * Builds the domain movie reply from two parts. The home sections go through the VOD home mapper,
 * and the movie list is passed on without conversion.
 */
package com.cyleto.data.remote.model.vod.movie;

import checks.Checks;

import com.cyleto.data.remote.model.vod.RemoteVodHomeKt;

import app.movie.MovieResponse;

public final class RemoteMovieResponseKt {
    public static final MovieResponse asDomainModel(RemoteMovieResponse remoteMovieResponse) {
        Checks.checkParameter(remoteMovieResponse, "<this>");
        return new MovieResponse(RemoteVodHomeKt.asDomainModelList(remoteMovieResponse.getMovieHome()), remoteMovieResponse.getMovieList());
    }
}
