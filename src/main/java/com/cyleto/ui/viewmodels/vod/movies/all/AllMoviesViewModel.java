/*
 * Builds the movie-list ViewModel from a use case and dispatchers, with all of its behaviour
 * inherited from the shared movies ViewModel.
 */
package com.cyleto.ui.viewmodels.vod.movies.all;

import checks.Checks;

import dispatchers.AppDispatchers;

import ui.movies.SharedMoviesViewModel;

import movies.MoviesUseCase;

public final class AllMoviesViewModel extends SharedMoviesViewModel {

    public AllMoviesViewModel(final MoviesUseCase useCase,
            final AppDispatchers dispatchers) {
        // Java requires the super call first, so the parent constructor receives the arguments
        // before they are null-checked.
        super(useCase, dispatchers);
        Checks.checkParameterNotNull(useCase, "useCase");
        Checks.checkParameterNotNull(dispatchers, "dispatchers");
    }
}
