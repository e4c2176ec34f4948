package com.cyleto.data.remote.model.vod.movie;

import kotlin.jvm.internal.Intrinsics;

import com.cyleto.data.remote.model.vod.RemoteVodHomeKt;

import app.movie.MovieResponse;

public final class RemoteMovieResponseKt {
    public static final MovieResponse asDomainModel(RemoteMovieResponse remoteMovieResponse) {
        Intrinsics.checkNotNullParameter(remoteMovieResponse, "<this>");
        // Only the home rows are converted; the movie list is passed on as is.
        return new MovieResponse(RemoteVodHomeKt.asDomainModelList(remoteMovieResponse.getMovieHome()), remoteMovieResponse.getMovieList());
    }
}
