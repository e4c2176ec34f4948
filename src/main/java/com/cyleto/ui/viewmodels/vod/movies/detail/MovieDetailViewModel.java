/*
 * Holds the movie detail state and the current movie id for a detail screen, each as a mutable
 * flow paired with a read-only StateFlow view. The constructor null-checks the use case,
 * dispatchers and repository, then stores the dispatchers and repository for later use.
 */
package com.cyleto.ui.viewmodels.vod.movies.detail;

import checks.Checks;

import dispatchers.AppDispatchers;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import kotlinx.coroutines.flow.FlowKt;

import androidx.lifecycle.ViewModel;

import moviesrepo.MovieRepository;

import details.MoviesDetailsState;

import movies.MoviesUseCase;

public final class MovieDetailViewModel extends ViewModel {

    public final AppDispatchers dispatchers;
    public final MovieRepository movieRepository;

    /**
     * The initial details state is built with null for its first, second and fourth constructor
     * arguments and 3 for its third, so observers get that object before anything loads.
     */
    public final MutableStateFlow mutableMovieState;
    public final StateFlow movieState;

    public final MutableStateFlow mutableMovieId;
    public final StateFlow movieId;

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
        this.mutableMovieState = (MutableStateFlow) StateFlowKt.MutableStateFlow(new MoviesDetailsState(null, null, 3, null));

        // Expose as read-only state
        this.movieState = (StateFlow) FlowKt.asStateFlow(mutableMovieState);

        // The id flow starts at null, so anything that collects movieId must handle null until an
        // id is written.
        this.mutableMovieId = (MutableStateFlow) StateFlowKt.MutableStateFlow(null);
        this.movieId = (StateFlow) FlowKt.asStateFlow(mutableMovieId);
    }
}
