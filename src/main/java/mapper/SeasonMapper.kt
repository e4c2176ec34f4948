package mapper

import app.vod.model.Episode
import app.vod.model.Season
import app.vod2.Subtitle
import com.cyleto.data.db.objectbox.model.vod.series.CwSeasonDto

/**
 * Turns a stored continue-watching season into the screens' season, keeping each episode's watch
 * position and duration.
 */
object SeasonMapper {

    fun toSeason(season: CwSeasonDto): Season = Season(
        season.episodeList.map { episode ->
            Episode(
                episode.episode,
                episode.link,
                episode.subtitles.map { Subtitle(it.language, it.link) },
                episode.position,
                episode.duration
            )
        },
        season.seasonNumber
    )
}
