package repository

import yb.FavoriteRepository

/**
 * What every content repository offers: adding an item to the server's favourites and removing it.
 */
interface BaseRepository : FavoriteRepository
