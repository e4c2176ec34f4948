/*
 * A fragment that shows a list of movies and opens a movie's detail screen when an item is
 * clicked. Its constructor sets up two lazies, one for the view model and one for the navigation
 * arguments. The view model is looked up in this fragment's own ViewModelStore and built with the
 * activity's default factory. loadContent reads the url from the arguments and passes it to the
 * view model, and showItems maps the returned movies into adapter items.
 */
package com.cyleto.ui.vod.movies.all;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import callbacks.TriFunction;

import checks.Checks;

import com.cyleto.ui.viewmodels.vod.movies.all.AllMoviesViewModel;

import databinding.FragmentAllVodBinding;

import fragments.FragmentViewModels;

import functions.KClasses;

import java.util.List;

import lazy.Lazies;
import lazy.LazyValue;

import lifecycle.LazyViewModel;
import lifecycle.ViewModelBase;

import ui.movies.SharedMoviesViewModel;

import navargs.ArgsLazy;

import navigation.NavigationHelper;

import vodlist.AllVodArgs;
import vodlist.BaseVodFragment;

import app.vod2.SharedVodModel;
import app.vod2.VodMapper;

import vodnav.MovieDetailDirection;

public final class AllMoviesFragment extends BaseVodFragment {

    // Navigation args
    public final ArgsLazy navArgs;
    /**
     * Nothing is created until getValue is first called, so the view model is built on first use.
     */
    public final LazyViewModel viewModel;

    @Override
    public TriFunction<
            LayoutInflater, ViewGroup, Boolean,
            FragmentAllVodBinding> getBindingInflater() {

        // A shared stateless instance that inflates FragmentAllVodBinding.
        return BindingInflater.INSTANCE;
    }

    public AllMoviesFragment() {

        // FragmentProvider returns this fragment, so the owner lazy below resolves to the fragment
        // itself.
        final FragmentProvider fragmentProvider =
                new FragmentProvider(this);

        // Wrapping the provider lazily delays the cast to ViewModelStoreOwner until the store,
        // extras or factory is first needed.
        final LazyValue owner =
                Lazies.create(new OwnerProvider(fragmentProvider));

        // All three providers read the same owner lazy, so the store, creation extras and factory
        // all come from this fragment.
        viewModel = (LazyViewModel) FragmentViewModels.createViewModelLazy(
                this,
                KClasses.of(AllMoviesViewModel.class),
                new ViewModelStoreProvider(owner),
                new ViewModelExtrasProvider(owner),
                new ViewModelFactoryProvider(this, owner)
        );

        // The argument provider throws IllegalStateException if the fragment has no arguments
        // Bundle, so reading navArgs needs arguments to have been set.
        navArgs =
                new ArgsLazy<>(
                        KClasses.of(AllVodArgs.class),
                        new FragmentArgumentsProvider(this)
                );
    }

    /** The view model is built by the activity's factory, which holds the injected view models. */
    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // ViewModelFactoryProvider asks the owner, which is this fragment, for its default
        // factory, so it ends up with the activity's factory.
        return requireActivity().getDefaultViewModelProviderFactory();
    }

    @Override
    public SharedMoviesViewModel getViewModel() {
        // This cast needs the lazy to have been built for AllMoviesViewModel, as the constructor
        // does.
        return (AllMoviesViewModel) viewModel.getValue();
    }

    @Override
    public void showItems(final List items) {

        Checks.checkParameterNotNull(items, "items");
        // Movies are mapped to generic VOD items before submission, because the adapter takes VOD
        // items.
        getVodAdapter().submitItems(VodMapper.movieListToVodItems(items));
    }

    @Override
    public void onItemClick(final SharedVodModel vod) {

        Checks.checkParameterNotNull(vod, "vod");
        // Extract the values from the vod object
        final String movieId = vod.id;
        // A null id throws here, before any navigation action is built.
        Checks.checkParameterNotNull(movieId, "movieId");

        // Create the action and navigate
        final MovieDetailDirection action =
                new MovieDetailDirection(false, movieId, false);

        // Navigation goes through this fragment's navigation controller, so the fragment must be
        // attached to a navigation host.
        NavigationHelper.findController(this).navigate(action);
    }

    @Override
    public void loadContent() {

        final SharedMoviesViewModel moviesViewModel = (AllMoviesViewModel) viewModel.getValue();
        // Reading navArgs here forces the arguments lazy, which throws if the fragment has no
        // arguments Bundle, and a null url is then rejected.
        final String url = ((AllVodArgs) navArgs.getValue()).url;
        Checks.checkParameterNotNull(url, "url");

        // Start loading data
        moviesViewModel.loadUrl(
                url,
                false
        );
    }
}
