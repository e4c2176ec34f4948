package app.series;

import repoops.RepositoryOperation;

import series.SeriesOperation;

/**
 * The series use cases under the name the generated component and the Kotlin screens use; the
 * component builds them from its operations.
 */
public final class SeriesUseCases extends SeriesUseCase {

    public SeriesUseCases(SeriesOperation getSeriesListUseCase,
                          SeriesOperation getSeriesSeasonsUseCase,
                          SeriesOperation getPackagedSeriesListUseCase,
                          SeriesOperation getFavoriteSeriesPackageUseCase,
                          RepositoryOperation addToFavoriteUseCase,
                          RepositoryOperation deleteFromFavoriteUseCase,
                          SeriesOperation getCwSeriesFlowUseCase) {
        super(getSeriesListUseCase.source, getSeriesSeasonsUseCase.source, getPackagedSeriesListUseCase.source,
                getFavoriteSeriesPackageUseCase.source, addToFavoriteUseCase.operation,
                deleteFromFavoriteUseCase.operation, getCwSeriesFlowUseCase.source);
    }
}
