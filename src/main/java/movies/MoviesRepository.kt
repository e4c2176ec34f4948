package movies

/** The movie repository under the name the VOD preferences use. */
typealias MoviesRepository = moviesrepo.MovieRepository
