package directions

/** Opens a movie's details. */
typealias ActionMovieDetail = vodnav.MovieDetailDirection
