/*
 * Builds the all-series ViewModel from a use case and dispatchers, with all of its behaviour
 * inherited from the shared series ViewModel.
 */
package com.cyleto.ui.viewmodels.vod.series.all;

import checks.Checks;

import dispatchers.AppDispatchers;

import app.series.SeriesUseCase;

import serieslist.SharedSeriesViewModel;

public final class AllSeriesViewModel extends SharedSeriesViewModel {

    public AllSeriesViewModel(final SeriesUseCase useCase,
            final AppDispatchers dispatchers) {
        // The super call has to come first in Java, so the parent sees the arguments before these
        // null checks run.
        super(useCase, dispatchers);
        Checks.checkParameterNotNull(useCase, "useCase");
        Checks.checkParameterNotNull(dispatchers, "dispatchers");
    }
}
