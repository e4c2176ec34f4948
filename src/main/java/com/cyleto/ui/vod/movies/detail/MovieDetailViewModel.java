package com.cyleto.ui.vod.movies.detail;

import b.m_2;

import movies.MoviesUseCase;

import c2.x_2;

import c4.a0_2;

import com.cyleto.domain.model.vod.movie.Movie;

import dispatchers.DispatcherProvider;

import fi.b0_2;
import fi.m0_2;
import fi.n0_2;

import app.coroutines.h_2;

import k1.s0_2;

import moviedetail.AddToFavoriteAction;
import moviedetail.LoadMovieAction;
import moviedetail.LoadMovieByNameAction;
import le.RemoveFromFavoriteAction;
import le.UpsertWatchTimeAction;

import movieaction.MovieDetailAction;

import moviestate.InitialMovieDetailState;
import moviestate.MovieDetailState;

import repository.MovieRepository;

/**
 * Shared by the detail and player fragments. Each builds it with the same store-owner, store and
 * factory suppliers and reads uiState and movie from it.
 */
public final class MovieDetailViewModel extends s0_2 {

    public final MoviesUseCase useCase;
    
    public final DispatcherProvider dispatcher;
    public final MovieRepository movieRepository;

    public MovieDetailViewModel(
            final MoviesUseCase useCase,
            final DispatcherProvider dispatcher,
            final MovieRepository movieRepository
    ) {
        a0_2.i(useCase, "useCase");
        a0_2.i(dispatcher, "dispatcher");
        a0_2.i(movieRepository, "movieRepository");

        this.useCase = useCase;
        this.dispatcher = dispatcher;
        this.movieRepository = movieRepository;
    }

    /**
     * Created from null. Readers of movie, such as the player's restorePosition, check it for
     * null.
     */
    public final m0_2 mutableMovie = (m0_2) n0_2.a(null);
    public final b0_2 movie = (b0_2) x_2.e(mutableMovie);

    public final m0_2 mutableUiState = (m0_2) n0_2.a(InitialMovieDetailState.INSTANCE);
    public final b0_2 uiState = (b0_2) x_2.e(mutableUiState);

    /**
     * Handles each action type; any other MovieDetailAction subtype is ignored.
     */
    public final void onAction(MovieDetailAction action) {
        if (action instanceof MovieDetailAction.UpsertWatchTime) {
            long position = ((MovieDetailAction.UpsertWatchTime) action).position;
            long duration = ((MovieDetailAction.UpsertWatchTime) action).duration;
            // Watch time is written onto the movie held in uiState. If that movie is null,
            // position and duration are dropped, but UpsertWatchTimeAction still starts with a
            // null movie.
            final Movie movie = ((MovieDetailState) uiState.getValue()).movie;
            if (movie != null)
                movie.setPosition(position);
            if (movie != null)
                movie.setDuration(duration);
            h_2.k(m_2.d(this), dispatcher.background(), 0, new UpsertWatchTimeAction(movie, this, null), 2);
        } else if (action instanceof MovieDetailAction.AddToFavorite) {
            final String id = ((MovieDetailAction.AddToFavorite) action).id;
            h_2.k(m_2.d(this), dispatcher.background(), 0, new AddToFavoriteAction(id, this, null), 2);
        } else if (action instanceof MovieDetailAction.RemoveFromFavorite) {
            final String id = ((MovieDetailAction.RemoveFromFavorite) action).id;
            h_2.k(m_2.d(this), dispatcher.background(), 0, new RemoveFromFavoriteAction(id, this, null), 2);
        } else if (action instanceof MovieDetailAction.LoadMovie) {
            final String id = ((MovieDetailAction.LoadMovie) action).id;
            h_2.k(m_2.d(this), dispatcher.background(), 0, new LoadMovieAction(this, id, null), 2);
        } else if (action instanceof MovieDetailAction.LoadMovieByName) {
            final String id = ((MovieDetailAction.LoadMovieByName) action).id;
            final String name = ((MovieDetailAction.LoadMovieByName) action).name;
            // Unlike the other branches, this one passes no background dispatcher and 3 instead of
            // 2 as the last argument.
            h_2.k(m_2.d(this), null, 0, new LoadMovieByNameAction(name, this, id, null), 3);
        }
    }
}
