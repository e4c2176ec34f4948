package app.di;

import com.cyleto.ui.live_v2.LiveFragment;
import com.cyleto.ui.vod.movies.main.MainMoviesFragment;
import com.cyleto.ui.vod.movies.search.MoviesSearchFragment;

/**
 * Sets the injected members of the screens whose bases have no component of their own; their
 * bases ask the activity's component for it when they attach.
 */
public interface ScreenInjector {
    void injectLiveFragment(LiveFragment fragment);

    void injectMainMoviesFragment(MainMoviesFragment fragment);

    void injectMovieDetailsFragment(com.cyleto.ui.vod.movies.detail.MovieDetailsFragment fragment);

    void injectMoviesSearchFragment(MoviesSearchFragment fragment);
}
