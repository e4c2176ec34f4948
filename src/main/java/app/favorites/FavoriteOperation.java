/*
 * Binds a FavoriteRepository to a fixed operation code: updateFavorite adds the given id to
 * favorites when kind is 0 and deletes it for any other kind, returning the repository call's
 * result directly.
 */
package app.favorites;

import kotlin.coroutines.Continuation;


public final class FavoriteOperation {
    public final int kind;
    public final FavoriteRepository repository;

    public FavoriteOperation(FavoriteRepository repository, int kind) {
        this.kind = kind;
        if (kind != 1) {
            this.repository = repository;
        }
        else {
            this.repository = repository;
        }
    }

    public final Object updateFavorite(String id, Continuation continuation) {
        switch(this.kind) {
            case 0:
                return this.repository.addToFavorite(id, continuation);
            default:
                return this.repository.deleteFromFavorite(id, continuation);
        }
    }
}
