/*
 * Lets the fragment component inject a SeriesSearchFragment; BaseSeriesSearchFragment casts its
 * component to this type.
 */
package app.series;

import com.cyleto.ui.vod.series.search.SeriesSearchFragment;

public interface SeriesSearchFragmentInjector {
  void inject(SeriesSearchFragment seriesSearchFragment);
}
