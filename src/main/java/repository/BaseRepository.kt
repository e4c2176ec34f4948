package repository

import app.favorites.FavoriteRepository

/**
 * What every content repository offers: adding an item to the server's favourites and removing it.
 */
interface BaseRepository : FavoriteRepository
