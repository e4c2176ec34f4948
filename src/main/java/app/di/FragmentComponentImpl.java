/*
 * Fills fragments' injected members from AppComponent's providers, either through setters or by
 * writing fields directly. Glide is requested per fragment so that image loading follows each
 * fragment's lifecycle. The view model factory is delegated to
 * ActivityComponentImpl.internalFactoryFactory with the same two components, so fragments and
 * activities share one set of view model keys.
 */
package app.di;

import account.tasks.AccountFragmentEntryPoint;

import app.splash.state.SplashFragmentInjector;

import com.cyleto.ui.account.AccountFragment;
import com.live.livetvfree.tv.splash.SplashFragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Component of one fragment: it sets the injected members of the splash, account and series screens and
 * gives fragments the factory of the injected view models.
 */
public final class FragmentComponentImpl implements FragmentComponent, dagger.hilt.internal.GeneratedComponent,
        DefaultViewModelFactories.FragmentEntryPoint, SplashFragmentInjector, AccountFragmentEntryPoint,
        seriesfragment.SeriesFragmentInjector, app.series.SeriesSearchFragmentInjector, livetype.TypeDialogInjector {
    public final AppComponent appComponent;
    public final RetainedComponent retainedComponent;

    public FragmentComponentImpl(AppComponent appComponent, RetainedComponent retainedComponent) {
        this.appComponent = appComponent;
        this.retainedComponent = retainedComponent;
    }

    @Override
    public void injectSplashFragment(SplashFragment fragment) {
        // The splash fragment gets three members from the app component: the settings store, the
        // APK installer and the file loader.
        fragment.dataStore = appComponent.settingsStore.get();
        fragment.installer = appComponent.apkInstaller.get();
        fragment.downloader = appComponent.fileLoader.get();
    }

    @Override
    public void injectFragment(AccountFragment accountFragment) {
        // The account fragment gets the same localStorage provider that ActivityComponentImpl
        // gives the live fragment as its key login prefs.
        accountFragment.keyLoginPrefs = appComponent.localStorage.get();
    }

    @Override
    public void injectSeriesFragment(com.cyleto.ui.vod.series.main.MainSeriesFragment fragment) {
        fragment.setGlide(com.bumptech.glide.Glide.with(fragment));
        fragment.setDataStore(appComponent.settingsStore.get());
    }

    @Override
    public void inject(com.cyleto.ui.vod.series.search.SeriesSearchFragment fragment) {
        fragment.setGlide(com.bumptech.glide.Glide.with(fragment));
    }

    // The type dialog has no injected members.
    @Override
    public void inject() {
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Each call builds a fresh factory through the activity component's helper rather than
        // caching it here.
        return ActivityComponentImpl.internalFactoryFactory(appComponent, retainedComponent);
    }
}
