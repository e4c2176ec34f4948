package series;

import app.series.SeriesSource;

/**
 * One series use case as the generated component builds it: the SeriesSource of the given type
 * over the repository. SeriesUseCases takes these in place of the sources.
 */
public final class SeriesOperation {
    public final SeriesSource source;

    public SeriesOperation(SeriesRepository repository, int type) {
        this.source = new SeriesSource(repository, type);
    }
}
