/*
 * Builds the movie search ViewModel from a use case and dispatchers, with all of its behaviour
 * inherited from the shared movies ViewModel.
 */
package com.cyleto.ui.viewmodels.vod.movies.search;

import checks.Checks;

import dispatchers.AppDispatchers;

import ui.movies.SharedMoviesViewModel;

import movies.MoviesUseCase;

public final class MoviesSearchViewModel extends SharedMoviesViewModel {

    public MoviesSearchViewModel(final MoviesUseCase useCase,
            final AppDispatchers dispatchers) {
        // The super call has to come first in Java, so the parent sees the arguments before these
        // null checks run.
        super(useCase, dispatchers);
        Checks.checkParameterNotNull(useCase, "useCase");
        Checks.checkParameterNotNull(dispatchers, "dispatchers");
    }
}
