/*
 * Holds the movie-detail screen state and turns UI actions into background work. State lives in
 * two mutable flows, each exposed to collectors through a read-only StateFlow. onAction picks a
 * branch by the action's concrete type and launches one coroutine in viewModelScope for it. Each
 * action object is handed this view model itself. Both the detail fragment and the player fragment
 * obtain this view model from the activity's store, so they read and write the same flows.
 */
package com.cyleto.ui.vod.movies.detail;

import androidx.lifecycle.ViewModelKt;

import movies.MoviesUseCase;

import kotlinx.coroutines.flow.FlowKt;

import c4.a0_2;

import com.cyleto.domain.model.vod.movie.Movie;

import dispatchers.AppDispatchers;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import androidx.lifecycle.ViewModel;

import moviedetail.AddToFavoriteAction;
import moviedetail.LoadMovieAction;
import moviedetail.LoadMovieByNameAction;
import le.RemoveFromFavoriteAction;
import le.UpsertWatchTimeAction;

import movieaction.MovieDetailAction;

import moviestate.InitialMovieDetailState;
import moviestate.MovieDetailState;

import moviesrepo.MovieRepository;

public final class MovieDetailViewModel extends ViewModel {

    /**
     * The dependencies are public and final, so the action objects that receive this view model
     * can reach them after construction.
     */
    public final MoviesUseCase useCase;
    
    public final AppDispatchers dispatcher;
    public final MovieRepository movieRepository;

    public MovieDetailViewModel(
            final MoviesUseCase useCase,
            final AppDispatchers dispatcher,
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
     * Holds null until something assigns a movie. The restore-position step of the player reads
     * this flow rather than uiState.
     */
    public final MutableStateFlow<Movie> mutableMovie = StateFlowKt.MutableStateFlow(null);
    public final StateFlow<Movie> movie = FlowKt.asStateFlow(mutableMovie);

    /**
     * Starts at InitialMovieDetailState. The watch-time branch and the player fragment take the
     * current movie from this state's movie field.
     */
    public final MutableStateFlow<MovieDetailState> mutableUiState = StateFlowKt.MutableStateFlow(InitialMovieDetailState.INSTANCE);
    public final StateFlow<MovieDetailState> uiState = FlowKt.asStateFlow(mutableUiState);

    /**
     * Action types not listed here are ignored. Every branch except LoadMovieByName runs on the IO
     * dispatcher and is cancelled when viewModelScope ends.
     */
    public final void onAction(MovieDetailAction action) {
        if (action instanceof MovieDetailAction.UpsertWatchTime) {
            long position = ((MovieDetailAction.UpsertWatchTime) action).position;
            long duration = ((MovieDetailAction.UpsertWatchTime) action).duration;
            // The position and duration are written straight onto the movie object held by the
            // current state, so any reader of uiState sees the new values before the upsert
            // coroutine runs.
            final Movie movie = ((MovieDetailState) uiState.getValue()).movie;
            if (movie != null)
                movie.setPosition(position);
            if (movie != null)
                movie.setDuration(duration);
            // If the state holds no movie, neither field is set and null is passed to
            // UpsertWatchTimeAction.
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), dispatcher.getIo(), CoroutineStart.DEFAULT, new UpsertWatchTimeAction(movie, this));
        } else if (action instanceof MovieDetailAction.AddToFavorite) {
            final String id = ((MovieDetailAction.AddToFavorite) action).id;
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), dispatcher.getIo(), CoroutineStart.DEFAULT, new AddToFavoriteAction(id, this));
        } else if (action instanceof MovieDetailAction.RemoveFromFavorite) {
            final String id = ((MovieDetailAction.RemoveFromFavorite) action).id;
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), dispatcher.getIo(), CoroutineStart.DEFAULT, new RemoveFromFavoriteAction(id, this));
        } else if (action instanceof MovieDetailAction.LoadMovie) {
            final String id = ((MovieDetailAction.LoadMovie) action).id;
            final String url = ((MovieDetailAction.LoadMovie) action).url;
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), dispatcher.getIo(), CoroutineStart.DEFAULT, new LoadMovieAction(this, url, id));
        } else if (action instanceof MovieDetailAction.LoadMovieByName) {
            final String id = ((MovieDetailAction.LoadMovieByName) action).id;
            final String name = ((MovieDetailAction.LoadMovieByName) action).name;
            // With EmptyCoroutineContext, this launch keeps viewModelScope's own dispatcher
            // instead of switching to IO.
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadMovieByNameAction(name, this, id));
        }
    }
}
