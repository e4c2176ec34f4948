package moviedetails

/** Opens a movie's details. */
typealias MovieDetailsAction = vodnav.MovieDetailDirection
