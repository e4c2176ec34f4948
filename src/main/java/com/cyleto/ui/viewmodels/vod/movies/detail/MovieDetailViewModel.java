package com.cyleto.ui.viewmodels.vod.movies.detail;

import checks.Checks;

import dispatchers.AppDispatchers;

import flow.FlowStates;
import flow.MutableFlowStateImpl;
import flow.ReadOnlyFlowState;

import flowutil.FlowAdapters;

import lifecycle.ViewModelBase;

import moviedata.MovieRepository;

import app.movies.details.MovieDetailsState;

import movies.MoviesUseCase;

/**
 * Holds the movie details and the current movie id. The mutable flows stay internal and read-only
 * views are exposed.
 */
public final class MovieDetailViewModel extends ViewModelBase {

    public final AppDispatchers dispatchers;
    public final MovieRepository movieRepository;

    public final MutableFlowStateImpl mutableMovieState;
    public final ReadOnlyFlowState movieState;

    public final MutableFlowStateImpl mutableMovieId;
    public final ReadOnlyFlowState movieId;

    /**
     * The use case is null-checked like the other arguments.
     */
    public MovieDetailViewModel(final MoviesUseCase useCase,
            final AppDispatchers dispatchers,
            final MovieRepository movieRepository) {
        super();
        Checks.checkParameterNotNull(useCase, "useCase");
        Checks.checkParameterNotNull(dispatchers, "dispatchers");
        Checks.checkParameterNotNull(movieRepository, "movieRepository");

        this.dispatchers = dispatchers;
        this.movieRepository = movieRepository;

        // Initialize with a default state
        this.mutableMovieState = (MutableFlowStateImpl) FlowStates.create(new MovieDetailsState(null, null, 3, null));

        // Expose as read-only state
        this.movieState = (ReadOnlyFlowState) FlowAdapters.asReadOnly(mutableMovieState);

        // The movie id starts as null, so observers must handle null until an id is set.
        this.mutableMovieId = (MutableFlowStateImpl) FlowStates.create(null);
        this.movieId = (ReadOnlyFlowState) FlowAdapters.asReadOnly(mutableMovieId);
    }
}
