package com.cyleto.ui.viewmodels.vod.series.search;

import checks.Checks;

import dispatchers.AppDispatchers;

import app.series.SeriesUseCase;

import serieslist.SharedSeriesViewModel;

/**
 * Java requires super first, so the parent receives the arguments before these null checks run.
 */
public final class SeriesSearchViewModel extends SharedSeriesViewModel {

    public SeriesSearchViewModel(final SeriesUseCase useCase,
            final AppDispatchers dispatchers) {
        super(useCase, dispatchers);
        Checks.checkParameterNotNull(useCase, "useCase");
        Checks.checkParameterNotNull(dispatchers, "dispatchers");
    }
}
