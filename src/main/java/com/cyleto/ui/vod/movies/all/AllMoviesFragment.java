package com.cyleto.ui.vod.movies.all;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;

import checks.Checks;

import com.cyleto.ui.viewmodels.vod.movies.all.AllMoviesViewModel;

import databinding.FragmentAllVodBinding;

import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.jvm.internal.Reflection;

import java.util.List;

import kotlin.LazyKt;
import kotlin.Lazy;

import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModel;

import ui.movies.SharedMoviesViewModel;

import androidx.navigation.NavArgsLazy;

import androidx.navigation.fragment.NavHostFragment;

import vodlist.AllVodArgs;
import app.ui.vod.BaseVodFragment;

import app.vod2.SharedVodModel;
import app.vod2.VodMapper;

import vodnav.MovieDetailDirection;

/**
 * Lists all movies for the URL passed in its navigation args. A click opens the movie detail
 * screen.
 */
public final class AllMoviesFragment extends BaseVodFragment {

    // Navigation args
    public final NavArgsLazy navArgs;
    public final ViewModelLazy viewModel;

    @Override
    public Function3<
            LayoutInflater, ViewGroup, Boolean,
            FragmentAllVodBinding> getBindingInflater() {

        return BindingInflater.INSTANCE;
    }

    /**
     * Only builds lazy holders here. The view model and the args are resolved on first getValue,
     * not during construction.
     */
    public AllMoviesFragment() {

        final FragmentProvider fragmentProvider =
                new FragmentProvider(this);

        // The owner lazily resolves to this fragment itself. The store, extras and factory
        // providers all read from it.
        final Lazy owner =
                LazyKt.lazy(new OwnerProvider(fragmentProvider));

        viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(AllMoviesViewModel.class),
                new ViewModelStoreProvider(owner),
                new ViewModelExtrasProvider(owner),
                new ViewModelFactoryProvider(this, owner)
        );

        // Arguments are read when navArgs is first accessed. Missing arguments throw
        // IllegalStateException at that point.
        navArgs =
                new NavArgsLazy<>(
                        Reflection.getOrCreateKotlinClass(AllVodArgs.class),
                        new FragmentArgumentsProvider(this)
                );
    }

    @Override
    public SharedMoviesViewModel getViewModel() {
        return (AllMoviesViewModel) viewModel.getValue();
    }

    @Override
    public void showItems(final List items) {

        Checks.checkParameterNotNull(items, "items");
        // Items are mapped to vod items before they are submitted. A null list fails the check
        // first.
        getVodAdapter().submitList(VodMapper.movieListToVodItems(items));
    }

    @Override
    public void onVodItemClick(final SharedVodModel vod) {

        Checks.checkParameterNotNull(vod, "vod");
        // Extract the values from the vod object
        final String movieId = vod.id;
        // A vod with a null id fails here, before any navigation happens.
        Checks.checkParameterNotNull(movieId, "movieId");

        // Create the action and navigate
        final MovieDetailDirection action =
                new MovieDetailDirection(false, movieId, false);

        NavHostFragment.findNavController(this).navigate(action);
    }

    @Override
    public void loadInitialData() {

        final SharedMoviesViewModel moviesViewModel = (AllMoviesViewModel) viewModel.getValue();
        // A null url fails the check, so loading never starts without one.
        final String url = ((AllVodArgs) navArgs.getValue()).url;
        Checks.checkParameterNotNull(url, "url");

        // Start loading data
        moviesViewModel.loadUrl(
                url,
                false
        );
    }
}
