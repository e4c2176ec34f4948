/*
 * Wires one activity's part of the dependency graph by hand, in the shapes Hilt's managers expect.
 * Fragments' members are filled from the app component's providers, and each fragment component
 * gets the same app and retained components as its parents. The view model factory is built from
 * the key set of a fresh ViewModelFactory's map. The retained component supplies the builder that
 * makes each view model's component.
 */
package app.di;

import androidx.fragment.app.Fragment;

import com.google.common.collect.ImmutableSet;
import com.live.livetvfree.tv.TvActivity;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Component of one main activity: it injects the activity, builds the fragment components and
 * gives the activity the factory of the injected view models.
 */
public final class ActivityComponentImpl implements app.tv.di.ActivityComponent, dagger.hilt.internal.GeneratedComponent,
        dagger.hilt.android.components.ActivityComponent,
        DefaultViewModelFactories.ActivityEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint, ScreenInjector {
    public final AppComponent appComponent;
    public final RetainedComponent retainedComponent;

    public ActivityComponentImpl(AppComponent appComponent, RetainedComponent retainedComponent) {
        this.appComponent = appComponent;
        this.retainedComponent = retainedComponent;
    }

    // TvActivity has no injected members.
    @Override
    public void injectInto(TvActivity tvActivity) {
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return internalFactoryFactory(appComponent, retainedComponent);
    }

    @Override
    public void injectLiveFragment(com.cyleto.ui.live_v2.LiveFragment fragment) {
        // Glide.with(fragment) ties image requests to this fragment's lifecycle, so they stop when
        // the fragment is destroyed.
        fragment.setGlide(com.bumptech.glide.Glide.with(fragment));
        fragment.setKeyLoginPrefs(appComponent.localStorage.get());
    }

    @Override
    public void injectMainMoviesFragment(com.cyleto.ui.vod.movies.main.MainMoviesFragment fragment) {
        fragment.setGlide(com.bumptech.glide.Glide.with(fragment));
        fragment.setDataStore(appComponent.settingsStore.get());
    }

    @Override
    public void injectMovieDetailsFragment(com.cyleto.ui.vod.movies.detail.MovieDetailsFragment fragment) {
        // This fragment takes its members as public fields, where the others use setters.
        fragment.glide = com.bumptech.glide.Glide.with(fragment);
        fragment.appDataStore = appComponent.settingsStore.get();
    }

    @Override
    public void injectMoviesSearchFragment(com.cyleto.ui.vod.movies.search.MoviesSearchFragment fragment) {
        fragment.setGlide(com.bumptech.glide.Glide.with(fragment));
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        // The builder ignores the fragment it is given, so every fragment component built here has
        // only the app and retained components and nothing specific to one fragment.
        return new FragmentComponentBuilder() {
            @Override
            public FragmentComponentBuilder fragment(Fragment fragment) {
                return this;
            }

            @Override
            public FragmentComponent build() {
                return new FragmentComponentImpl(appComponent, retainedComponent);
            }
        };
    }

    /**
     * The class names of the injected view models decide which view models the Hilt factory
     * builds; any other goes to the default factory.
     */
    static DefaultViewModelFactories.InternalFactoryFactory internalFactoryFactory(
            AppComponent appComponent, RetainedComponent retainedComponent) {
        // A new ViewModelFactory is made on each call only to read the keys of its map. copyOf
        // freezes those class names into the set the Hilt factory checks, so any view model not
        // named there falls to the default factory.
        ImmutableSet<String> keys = ImmutableSet.copyOf(
                new ViewModelFactory(appComponent, retainedComponent).getHiltViewModelMap().keySet());
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                keys, retainedComponent.viewModelComponentBuilder());
    }
}
