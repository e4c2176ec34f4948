/*
 * Converts a paged movie list reply to its domain form. It copies count, id, limit, name and next,
 * and it maps the content list through the movie mapper.
 */
package com.cyleto.data.remote.model.vod.movie;

import checks.Checks;

import app.movie.MovieListResponse;

public final class RemoteMovieListResponseKt {
    public static final MovieListResponse asDomainModel(RemoteMovieListResponse remoteMovieListResponse) {
        Checks.checkParameter(remoteMovieListResponse, "<this>");
        return new MovieListResponse(remoteMovieListResponse.getCount(), remoteMovieListResponse.getId(), remoteMovieListResponse.getLimit(), remoteMovieListResponse.getName(), remoteMovieListResponse.getNext(), RemoteMovieKt.asDomainListModel(remoteMovieListResponse.getContent()));
    }
}
