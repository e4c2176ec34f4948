/*
 * Turns a flow of series database entities into a flow of vod items. Each call to collect collects
 * the upstream again, through a SeriesListCollector that wraps the downstream collector. For every
 * list the upstream emits, the collector maps each entity and its seasons, using SeasonMapper,
 * into one VodItem and then emits the finished list downstream. No state is kept between
 * emissions.
 */
package app.series.flow

import com.cyleto.data.db.objectbox.model.vod.series.CwSeriesDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import mapper.SeasonMapper
import app.vod.model.Season
import app.vod2.VodItem
import app.vod2.VodType

class SeriesListFlow( // upstream flow provides list
    private val upstream: Flow<List<CwSeriesDto>>
) : Flow<List<VodItem>> {

    override suspend fun collect(collector: FlowCollector<List<VodItem>>) {
        // Conversion runs in the collecting coroutine, so upstream emissions and downstream
        // handling happen one after the other.
        upstream.collect(SeriesListCollector(collector))
    }

    // Maps each emitted list of series entities to vod items and forwards it downstream
    class SeriesListCollector(private val collector: FlowCollector<List<VodItem>>) :
        FlowCollector<List<CwSeriesDto>> {
        override suspend fun emit(value: List<CwSeriesDto>) {
            // Output keeps input order with exactly one item per entity; an empty input list is
            // forwarded as an empty list.
            val seriesList: MutableList<VodItem> = ArrayList(value.size)

            for (item in value) {
                val seasons: MutableList<Season> = ArrayList(item.seasonList.size)
                for (season in item.seasonList) {
                    seasons.add(SeasonMapper.toSeason(season))
                }
                val genresList = item.genre
                seriesList.add(
                    VodItem(
                        id = item.id,
                        name = item.name,
                        description = item.description,
                        isFavorite = item.isFavorite,
                        genre = genresList,
                        coverImageUrl = item.cover,
                        trailerYoutubeId = item.trailer,
                        poster = item.poster,
                        thumbnail = item.thumbnail,
                        vodType = VodType.CwSeriesType(item.season, seasons)
                    )
                )
            }
            // The downstream sees nothing until the whole list is converted.
            collector.emit(seriesList)
        }
    }
}
