package vod

/** The kinds of VOD content under the names the movie home uses. */
object VodType {
    typealias MovieType = app.vod2.VodType.MovieType
    typealias SeriesType = app.vod2.VodType.SeriesType
    typealias All = app.vod2.VodType.AllType
    typealias EmptyType = app.vod2.VodType.EmptyType
    typealias CwMovieType = app.vod2.VodType.CwMovieType
    typealias CwSeriesType = app.vod2.VodType.CwSeriesType
}
