package seriesfragment;

import com.cyleto.ui.vod.series.main.MainSeriesFragment;

/**
 * Implemented by the object generatedComponent() returns; each fragment is injected at most once.
 */
public interface SeriesFragmentInjector {
    void injectSeriesFragment(MainSeriesFragment seriesFragment);
}
