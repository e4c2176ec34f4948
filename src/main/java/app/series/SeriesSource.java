/*
 * Pairs a SeriesRepository with a numeric type that decides which suspending lookup dispatch runs.
 * Type 3 fetches episodes for the id, and every other value, including 1, 2 and 4, fetches
 * seasons. The Continuation goes straight through, and the repository's return value comes back
 * unchanged.
 */
package app.series;

import kotlin.coroutines.Continuation;

import series.SeriesRepository;

public final class SeriesSource {

    public final int type;

    public final SeriesRepository source;

    public final Object dispatch(String id,
                                 Continuation continuation) {
        // the type picks which repository lookup this use case runs
        switch (type) {
            case 3:
                return source.getEpisodes(id, continuation);
            default:
                return source.getSeasons(id, continuation);
        }
    }

    public SeriesSource(
            final SeriesRepository repository,
            int type) {
        this.type = type;
        // Every branch stores the same repository, so type has an effect only in dispatch.
        switch (type) {
            case 1:
                this.source = repository;
                break;
            case 2:
                this.source = repository;
                break;
            case 3:
                this.source = repository;
                break;
            case 4:
                this.source = repository;
                break;
            default:
                this.source = repository;
        }
    }
}
