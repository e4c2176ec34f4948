package app.series

import app.vod2.SharedVodModel
import app.vod2.VodHome
import kotlinx.coroutines.flow.Flow
import series.SeriesRepository

/** The use case that loads the rows of the series home. */
val SeriesUseCase.packagedSeries: SeriesSource
    get() = getPackagedSeriesListUseCase

/** The use case that follows the continue-watching series. */
val SeriesUseCase.cwSeriesFlow: SeriesSource
    get() = getCwSeriesFlowUseCase

val SeriesSource.repository: SeriesRepository
    get() = source

/** The rows of the series home, one per home link. */
suspend fun SeriesRepository.fetch(homes: List<VodHome>) = fetchSeriesList(homes)

/** The continue-watching series, most recently watched first. */
@Suppress("UNCHECKED_CAST")
fun SeriesRepository.getCwSeries(): Flow<List<SharedVodModel>> = loadSeries() as Flow<List<SharedVodModel>>
