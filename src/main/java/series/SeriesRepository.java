package series;

import com.cyleto.domain.model.vod.series.Series;

import results.ApiResult;

import java.util.List;

import coroutines.context.d_2;

import app.vod2.PackagedVodCategory;
import app.vod2.VodHome;

import app.vod.model.Episode;
import app.vod.model.Season;
import app.vod.model.SeasonList;
import app.vod.model.SeriesListResponse;

import repository.BaseRepository;

/**
 * Suspending methods return the suspended marker or an ApiResult. clearCache and loadSeries take
 * no continuation and return directly.
 */
public interface SeriesRepository extends BaseRepository {
    void clearCache();

    Object fetchSeriesList(List<VodHome> homes, d_2<? super ApiResult<List<PackagedVodCategory<Series>>>> continuation);

    Object getEpisodes(String id, d_2<? super ApiResult<SeriesListResponse>> continuation);

    Object getSeason(String seriesId, String seasonId, d_2<? super ApiResult<Series>> continuation);

    Object getSeasons(String id, d_2<? super ApiResult<SeasonList>> continuation);

    Object getSeries(String id, d_2<? super ApiResult<Series>> continuation);

    Object loadSeries();

    Object saveProgress(Series series, Season season, Episode episode, long position, long duration, d_2<? super ApiResult<Boolean>> continuation);
}
