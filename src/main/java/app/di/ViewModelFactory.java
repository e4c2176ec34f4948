/*
 * Builds a lookup from fully qualified view model class names to providers that create those view
 * models on demand. The constructor makes one SwitchingProvider per view model and gives each the
 * shared AppComponent and a fixed integer id. getViewModelMap publishes these providers under
 * string keys. A caller looks up a name and calls get(), which switches on the id to run the
 * matching constructor with dependencies pulled from AppComponent. For a lookup to return the
 * right type, the key string, the field, the id and the switch case must all agree.
 */
package app.di;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.cyleto.ui.live_v2.LiveViewModel;
import com.cyleto.ui.security.screens.login.LoginViewModel;
import com.cyleto.ui.viewmodels.auth.AuthViewModel;
import com.cyleto.ui.viewmodels.live.subcategory.SubcategoryViewModel;
import com.cyleto.ui.viewmodels.main.MainViewModel;
import com.cyleto.ui.viewmodels.vod.movies.all.AllMoviesViewModel;
import com.cyleto.ui.viewmodels.vod.movies.detail.MovieDetailViewModel;
import com.cyleto.ui.viewmodels.vod.movies.search.MoviesSearchViewModel;
import com.cyleto.ui.viewmodels.vod.series.all.AllSeriesViewModel;
import com.cyleto.ui.viewmodels.vod.series.detail.SeriesDetailViewModel;
import com.cyleto.ui.viewmodels.vod.series.search.SeriesSearchViewModel;
import com.cyleto.ui.vod.movies.main.MainMoviesViewModel;
import com.cyleto.ui.vod.series.detail.SeriesDetailsViewModel;
import com.cyleto.ui.vod.series.main.MainSeriesViewModel;
import com.cyleto.zina.tv.preferences.screens.account.AccountPreferenceViewModel;
import com.cyleto.zina.tv.preferences.screens.live.LivePreferencesViewModel;
import com.cyleto.zina.tv.preferences.screens.vod.VodPreferencesViewModel;

import java.util.Map;

import javax.inject.Provider;

/**
 * Holds one provider per view model and exposes them keyed by class name. Each provider's id picks
 * its branch in SwitchingProvider.get(), so the id passed in the constructor and the case label
 * must stay paired.
 */
public final class ViewModelFactory extends ViewModelComponent {
    /**
     * Every provider field is declared with the raw SwitchingProvider type, so the type argument
     * given in the constructor is not kept. Which view model a field yields depends only on the id
     * it was built with. Each field is assigned once in the constructor and read by
     * getViewModelMap.
     */
    public SwitchingProvider accountPreferencesProvider;

    public SwitchingProvider allMoviesProvider;

    public SwitchingProvider allSeriesProvider;

    public SwitchingProvider authProvider;

    public SwitchingProvider livePreferencesProvider;

    public SwitchingProvider liveProvider;

    public SwitchingProvider loginProvider;

    public SwitchingProvider mainMoviesProvider;

    public SwitchingProvider mainSeriesProvider;

    public SwitchingProvider mainProvider;

    public SwitchingProvider movieDetailProvider;

    /**
     * Holds id 11, which builds the MovieDetailViewModel under the vod.movies.detail package. It
     * sits next to movieDetailProvider (id 10), which builds a different class of the same simple
     * name.
     */
    public SwitchingProvider movieDetailVodProvider;

    public SwitchingProvider moviesSearchProvider;

    /**
     * seriesDetailProvider (id 13, SeriesDetailViewModel) and seriesDetailsProvider (id 14,
     * SeriesDetailsViewModel) are distinct classes whose names differ by one letter. They take
     * different arguments in get().
     */
    public SwitchingProvider seriesDetailProvider;

    public SwitchingProvider seriesDetailsProvider;

    public SwitchingProvider seriesSearchProvider;

    public SwitchingProvider subcategoryProvider;

    public SwitchingProvider vodPreferencesProvider;

    /**
     * Ids 0 to 17 are dense and each is used once. Adding a view model takes a new field, a new
     * id, a matching case in get() and a new map entry.
     */
    public ViewModelFactory(AppComponent appComponent, RetainedComponent retainedComponent) {
        // Building a provider only stores the component and the id. No view model and no
        // dependency is created until get() is called on it.
        this.accountPreferencesProvider = new SwitchingProvider<AccountPreferenceViewModel>(appComponent, 0);
        this.allMoviesProvider = new SwitchingProvider<AllMoviesViewModel>(appComponent, 1);
        this.allSeriesProvider = new SwitchingProvider<AllSeriesViewModel>(appComponent, 2);
        this.authProvider = new SwitchingProvider<AuthViewModel>(appComponent, 3);
        this.livePreferencesProvider = new SwitchingProvider<LivePreferencesViewModel>(appComponent, 4);
        this.liveProvider = new SwitchingProvider<LiveViewModel>(appComponent, 5);
        this.loginProvider = new SwitchingProvider<LoginViewModel>(appComponent, 6);
        this.mainMoviesProvider = new SwitchingProvider<MainMoviesViewModel>(appComponent, 7);
        this.mainSeriesProvider = new SwitchingProvider<MainSeriesViewModel>(appComponent, 8);
        this.mainProvider = new SwitchingProvider<MainViewModel>(appComponent, 9);
        this.movieDetailProvider = new SwitchingProvider<MovieDetailViewModel>(appComponent, 10);
        // Two classes are named MovieDetailViewModel. This one is written out in full to keep it
        // apart from the imported one used at id 10.
        this.movieDetailVodProvider = new SwitchingProvider<com.cyleto.ui.vod.movies.detail.MovieDetailViewModel>(appComponent, 11);
        this.moviesSearchProvider = new SwitchingProvider<MoviesSearchViewModel>(appComponent, 12);
        this.seriesDetailProvider = new SwitchingProvider<SeriesDetailViewModel>(appComponent, 13);
        this.seriesDetailsProvider = new SwitchingProvider<SeriesDetailsViewModel>(appComponent, 14);
        this.seriesSearchProvider = new SwitchingProvider<SeriesSearchViewModel>(appComponent, 15);
        this.subcategoryProvider = new SwitchingProvider<SubcategoryViewModel>(appComponent, 16);
        this.vodPreferencesProvider = new SwitchingProvider<VodPreferencesViewModel>(appComponent, 17);
    }

    /**
     * Each call builds a new immutable map, but the values are the same provider instances every
     * time. The keys are string literals, not derived from the classes, so renaming or moving a
     * view model class leaves its entry under the old name. Guava's builder rejects duplicate keys
     * when build() is called, so a key pasted twice fails there instead of overwriting.
     */
    @Override
    public final Map<String, Provider<ViewModel>> getViewModelMap() {
        // 18 is only a sizing hint that matches the number of put calls. A mismatch would not
        // change the resulting map.
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(18);
        // Example: looking up this key returns accountPreferencesProvider. Its id 0 makes get()
        // take case 0, which returns a new AccountPreferenceViewModel given the value of
        // appComponent.timeProvider.get().
        builder.put("com.cyleto.zina.tv.preferences.screens.account.AccountPreferenceViewModel", this.accountPreferencesProvider);
        builder.put("com.cyleto.ui.viewmodels.vod.movies.all.AllMoviesViewModel", this.allMoviesProvider);
        builder.put("com.cyleto.ui.viewmodels.vod.series.all.AllSeriesViewModel", this.allSeriesProvider);
        builder.put("com.cyleto.ui.viewmodels.auth.AuthViewModel", this.authProvider);
        builder.put("com.cyleto.zina.tv.preferences.screens.live.LivePreferencesViewModel", this.livePreferencesProvider);
        builder.put("com.cyleto.ui.live_v2.LiveViewModel", this.liveProvider);
        builder.put("com.cyleto.ui.security.screens.login.LoginViewModel", this.loginProvider);
        builder.put("com.cyleto.ui.vod.movies.main.MainMoviesViewModel", this.mainMoviesProvider);
        builder.put("com.cyleto.ui.vod.series.main.MainSeriesViewModel", this.mainSeriesProvider);
        builder.put("com.cyleto.ui.viewmodels.main.MainViewModel", this.mainProvider);
        // This key and the next differ only in the "viewmodels" package segment. They map to ids
        // 10 and 11, which build two different classes.
        builder.put("com.cyleto.ui.viewmodels.vod.movies.detail.MovieDetailViewModel", this.movieDetailProvider);
        builder.put("com.cyleto.ui.vod.movies.detail.MovieDetailViewModel", this.movieDetailVodProvider);
        builder.put("com.cyleto.ui.viewmodels.vod.movies.search.MoviesSearchViewModel", this.moviesSearchProvider);
        builder.put("com.cyleto.ui.viewmodels.vod.series.detail.SeriesDetailViewModel", this.seriesDetailProvider);
        builder.put("com.cyleto.ui.vod.series.detail.SeriesDetailsViewModel", this.seriesDetailsProvider);
        builder.put("com.cyleto.ui.viewmodels.vod.series.search.SeriesSearchViewModel", this.seriesSearchProvider);
        builder.put("com.cyleto.ui.viewmodels.live.subcategory.SubcategoryViewModel", this.subcategoryProvider);
        builder.put("com.cyleto.zina.tv.preferences.screens.vod.VodPreferencesViewModel", this.vodPreferencesProvider);
        return builder.build();
    }

    /**
     * One class stands in for all view model types: id selects which constructor get() calls.
     * Nothing is cached here, so every get() builds a new view model and reads its dependencies
     * from appComponent at that moment.
     */
    public static final class SwitchingProvider<T>
            implements Provider<T> {
        /**
         * Fixed at construction. The only input that decides which branch of get() runs.
         */
        public final int id;
        /**
         * The dependency providers on this component are read on every get(). Whether two view
         * models share a dependency instance therefore depends on what those providers return, not
         * on anything here.
         */
        public final AppComponent appComponent;

        @Override
        public final T get() {
            // Cases must line up with the ids given in the ViewModelFactory constructor. The
            // unchecked cast to T relies on that pairing.
            switch (this.id) {
                case 0:
                    // The view model is built from whatever appComponent's providers return at the
                    // moment of this call.
                    return (T) new AccountPreferenceViewModel(this.appComponent.timeProvider.get());
                case 1:
                    return (T) new AllMoviesViewModel(this.appComponent.categoryUseCase.get(), this.appComponent.timeProvider.get());
                case 2:
                    return (T) new AllSeriesViewModel(this.appComponent.liveChannelUseCase.get(), this.appComponent.timeProvider.get());
                case 3:
                    // AuthViewModel draws on four dependencies: the response and login
                    // repositories, the settings store and local storage. Argument order must
                    // follow its constructor's parameter order.
                    return (T) new AuthViewModel(this.appComponent.responseRepository.get(), this.appComponent.loginRepository.get(), this.appComponent.settingsStore.get(), this.appComponent.localStorage.get());
                case 4:
                    return (T) new LivePreferencesViewModel(this.appComponent.liveChannelRepository.get());
                case 5:
                    return (T) new LiveViewModel(this.appComponent.liveChannelRepository.get(), this.appComponent.timeProvider.get());
                case 6:
                    // LoginViewModel takes nothing from appComponent. The case still exists so
                    // that id 6 resolves instead of reaching the AssertionError.
                    return (T) new LoginViewModel();
                case 7:
                    return (T) new MainMoviesViewModel(this.appComponent.categoryUseCase.get(), this.appComponent.timeProvider.get());
                case 8:
                    return (T) new MainSeriesViewModel(this.appComponent.liveChannelUseCase.get(), this.appComponent.timeProvider.get());
                case 9:
                    return (T) new MainViewModel(this.appComponent.responseRepository.get(), this.appComponent.settingsStore.get(), this.appComponent.localStorage.get());
                case 10:
                    // Cases 10 and 11 pass the same three dependencies in the same order. Only the
                    // class being constructed differs.
                    return (T) new MovieDetailViewModel(this.appComponent.categoryUseCase.get(), this.appComponent.timeProvider.get(), this.appComponent.movieRepository.get());
                case 11:
                    // The fully qualified name picks the vod.movies.detail class. The bare name in
                    // case 10 resolves to the imported viewmodels class.
                    return (T) new com.cyleto.ui.vod.movies.detail.MovieDetailViewModel(this.appComponent.categoryUseCase.get(), this.appComponent.timeProvider.get(), this.appComponent.movieRepository.get());
                case 12:
                    return (T) new MoviesSearchViewModel(this.appComponent.categoryUseCase.get(), this.appComponent.timeProvider.get());
                case 13:
                    // Unlike case 14, this series detail model takes no liveChannelUseCase. It
                    // gets only the time provider and the series repository.
                    return (T) new SeriesDetailViewModel(this.appComponent.timeProvider.get(), this.appComponent.seriesRepository.get());
                case 14:
                    return (T) new SeriesDetailsViewModel(this.appComponent.liveChannelUseCase.get(), this.appComponent.timeProvider.get(), this.appComponent.seriesRepository.get());
                case 15:
                    return (T) new SeriesSearchViewModel(this.appComponent.liveChannelUseCase.get(), this.appComponent.timeProvider.get());
                case 16:
                    return (T) new SubcategoryViewModel(this.appComponent.liveChannelRepository.get());
                case 17:
                    // VodPreferencesViewModel takes four dependencies here, in the order movie
                    // repository, series repository, settings store, time provider.
                    return (T) new VodPreferencesViewModel(this.appComponent.movieRepository.get(), this.appComponent.seriesRepository.get(), this.appComponent.settingsStore.get(), this.appComponent.timeProvider.get());
            }
            // An id outside 0 to 17 is a wiring error and fails loudly instead of returning null.
            throw new AssertionError(this.id);
        }

        /**
         * No check on id happens here. An id with no matching case is only caught when get() is
         * called and throws AssertionError.
         */
        public SwitchingProvider(AppComponent appComponent, int id) {
            this.appComponent = appComponent;
            this.id = id;
        }
    }
}
