package repoops;

import app.favorites.FavoriteOperation;

import app.favorites.FavoriteRepository;

/**
 * One favorite use case as the generated component builds it: the FavoriteOperation of the given
 * kind (0 adds, any other removes) over a movie or series repository.
 */
public final class RepositoryOperation {
    public final FavoriteOperation operation;

    public RepositoryOperation(FavoriteRepository repository, int kind) {
        this.operation = new FavoriteOperation(repository, kind);
    }
}
