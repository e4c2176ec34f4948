package movies;

import moviesrepo.MovieRepository;

/**
 * One movie use case as the generated component builds it: the UseCaseWrapper of the given kind
 * over the repository. MoviesUseCase takes these in place of the wrappers.
 */
public final class MovieOperation {
    public final UseCaseWrapper useCase;

    public MovieOperation(MovieRepository repository, int kind) {
        this.useCase = new UseCaseWrapper(repository, kind);
    }
}
