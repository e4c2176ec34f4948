/*
 * Shows one movie's details. Its view model comes from the activity's store, and its arguments are
 * parsed lazily from the fragment bundle. Injection happens on attach. Once the view is ready, the
 * fragment starts its collectors under the lifecycle, registers a back handler tied to the
 * startService argument, and wires the favorite and play buttons. Collectors and listeners receive
 * the fragment itself, and accessBinding lets them reach its binding.
 */
package com.cyleto.ui.vod.movies.detail;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.RequestManager;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import androidx.fragment.app.FragmentViewModelLazyKt;

import databinding.FragmentMovieDetailsBinding;

import app.datastore.AppDataStore;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;

import app.ui.base.BaseFragment;
import le.ListenToChangesCollector;
import le.LoadMovieDetailsAction;
import moviedetail.MovieDetailsArgs;
import moviedetail.MovieDetailsBackCallback;
import moviedetail.MovieDetailsClickListener;
import le.ResumeButtonCollector;

import androidx.navigation.NavArgsLazy;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Reflection;

public final class MovieDetailsFragment extends BaseFragment<FragmentMovieDetailsBinding, MovieDetailViewModel> {
    /**
     * Parses MovieDetailsArgs on first call through MovieDetailsArgumentsSupplier, so it throws
     * IllegalStateException if the fragment has no arguments.
     */
    public final MovieDetailsArgs getParentViewModel() {
        return (MovieDetailsArgs) parentViewModel.getValue();
    }

    public static final int DEFAULT_FLAG = 0;

    public AppDataStore appDataStore;
    public RequestManager glide;

    public final MovieDetailsBindingInflater bindingInflater = MovieDetailsBindingInflater.INSTANCE;

    @Override
    public final Function3<LayoutInflater, ViewGroup, Boolean, FragmentMovieDetailsBinding> getBindingInflater() {
        return this.bindingInflater;
    }

    /**
     * Because the store owner is the activity, this resolves to the same MovieDetailViewModel
     * instance that MoviePlayerFragment obtains, and it outlives this fragment while the activity
     * lives.
     */
    public final ViewModelLazy viewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MovieDetailViewModel.class), new MovieDetailsStoreOwnerSupplier(this), new MovieDetailsStoreSupplier(this), new MovieDetailsFactorySupplier(this));

    public final MovieDetailViewModel getViewModel() {
        return (MovieDetailViewModel) viewModelLazy.getValue();
    }

    public final NavArgsLazy parentViewModel = new NavArgsLazy(Reflection.getOrCreateKotlinClass(MovieDetailsArgs.class), new MovieDetailsArgumentsSupplier(this));

    /**
     * Starts as an empty string rather than null.
     */
    public String pendingUrl = "";

    /** The screen's injected members come from the activity's component when it attaches. */
    @Override
    public void onAttach(android.content.Context context) {
        super.onAttach(context);
        // This runs after super.onAttach, when requireActivity can return the host activity
        // instead of throwing.
        dagger.hilt.EntryPoints.get(requireActivity(), app.di.ScreenInjector.class).injectMovieDetailsFragment(this);
    }

    @Override
    public final void onViewReady() {
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
        // The load coroutine, like the two collectors below, runs only while the lifecycle is at
        // least STARTED and suspends when it drops below that.
        scope.launchWhenStarted(new LoadMovieDetailsAction(this));

        FragmentMovieDetailsBinding binding = getBinding();
        final boolean startService = getParentViewModel().startService;

        // Passing this fragment as the lifecycle owner removes the back callback when the fragment
        // is destroyed. The startService flag from the arguments is captured once here.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, new MovieDetailsBackCallback(startService, this));

        // Gives the play button initial focus, so key navigation starts there.
        binding.playButton.requestFocus();
        binding.addToFavoriteButton.setOnClickListener(new MovieDetailsClickListener(this, 0));

        ExtendedFloatingActionButton addToFavoriteButton = binding.addToFavoriteButton;
        // Collapses the extended favorite button to its icon when the view is first set up.
        addToFavoriteButton.shrink();
        // Both buttons share one listener class, and the second argument (0 for favorite, 1 for
        // play) tells them apart.
        binding.playButton.setOnClickListener(new MovieDetailsClickListener(this, 1));

        LifecycleCoroutineScope scopeJob = LifecycleOwnerKt.getLifecycleScope(this);
        scopeJob.launchWhenStarted(new ListenToChangesCollector(this));
        scopeJob.launchWhenStarted(new ResumeButtonCollector(this));
    }

    /**
     * A static accessor, so code holding a MovieDetailsFragment can obtain its binding.
     */
    public static final FragmentMovieDetailsBinding accessBinding(MovieDetailsFragment fragment) {
        return fragment.getBinding();
    }
}
