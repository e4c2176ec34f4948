package movies;

import moviesrepo.MovieRepository;

public final class UseCaseWrapper {
    public final MovieRepository repository;

    // kind tells the merged use case variants apart; each keeps the same repository
    public UseCaseWrapper(MovieRepository repository, int kind) {
        // Every branch stores the same repository, so kind changes no field of the object.
        if (kind != 1) {
            if (kind != 2) {
                if (kind != 3) {
                    this.repository = repository;
                    return;
                }
                this.repository = repository;
                return;
            }
            this.repository = repository;
            return;
        }
        this.repository = repository;
    }
}
