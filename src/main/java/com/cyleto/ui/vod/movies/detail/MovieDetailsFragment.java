package com.cyleto.ui.vod.movies.detail;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.i_2;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import d1.r0_2;

import databinding.FragmentMovieDetailsBinding;

import app.datastore.AppDataStore;

import k1.o_2;
import k1.t0_2;

import app.ui.base.BaseFragment;
import le.ListenToChangesCollector;
import le.LoadMovieDetailsAction;
import moviedetail.MovieDetailsArgs;
import moviedetail.MovieDetailsBackCallback;
import moviedetail.MovieDetailsClickListener;
import le.ResumeButtonCollector;

import o1.f_2;

import sh.q;

import th.s_2;

/**
 * Detail screen. Its arguments come from getParentViewModel, which returns MovieDetailsArgs, not a
 * view model.
 */
public final class MovieDetailsFragment extends BaseFragment<FragmentMovieDetailsBinding, MovieDetailViewModel> {
    public final MovieDetailsArgs getParentViewModel() {
        return (MovieDetailsArgs) parentViewModel.getValue();
    }

    public static final int DEFAULT_FLAG = 0;

    public AppDataStore appDataStore;
    public i_2 glide;

    public final MovieDetailsBindingInflater bindingInflater = MovieDetailsBindingInflater.INSTANCE;

    @Override
    public final q<LayoutInflater, ViewGroup, Boolean, FragmentMovieDetailsBinding> getBindingInflater() {
        return this.bindingInflater;
    }

    public final t0_2 viewModel = (t0_2) r0_2.d(this, s_2.a(MovieDetailViewModel.class), new MovieDetailsStoreOwnerSupplier(this), new MovieDetailsStoreSupplier(this), new MovieDetailsFactorySupplier(this));

    public final MovieDetailViewModel getViewModel() {
        return (MovieDetailViewModel) viewModel.getValue();
    }

    /**
     * Built from the fragment's arguments bundle. MovieDetailsArgumentsSupplier throws if the
     * fragment has no arguments.
     */
    public final f_2 parentViewModel = new f_2(s_2.a(MovieDetailsArgs.class), new MovieDetailsArgumentsSupplier(this));

    /**
     * Starts as an empty string, not null.
     */
    public String pendingUrl = "";

    @Override
    public final void onViewReady() {
        o_2 scope = f.a_2.j(this);
        scope.i(new LoadMovieDetailsAction(this, null));

        FragmentMovieDetailsBinding binding = getBinding();
        final boolean startService = getParentViewModel().startService;

        // startService is read from the arguments before the back callback is registered, and the
        // callback keeps that value.
        c0().y.a(this, new MovieDetailsBackCallback(startService, this));

        // Initial focus goes to the play button.
        binding.playButton.requestFocus();
        // Flag 0 is used for the favorite button and 1 for the play button; both share
        // MovieDetailsClickListener.
        binding.addToFavoriteButton.setOnClickListener(new MovieDetailsClickListener(this, 0));

        ExtendedFloatingActionButton addToFavoriteButton = binding.addToFavoriteButton;
        addToFavoriteButton.j(addToFavoriteButton.K);
        binding.playButton.setOnClickListener(new MovieDetailsClickListener(this, 1));

        o_2 scopeJob = f.a_2.j(this);
        scopeJob.i(new ListenToChangesCollector(this, null));
        scopeJob.i(new ResumeButtonCollector(this, null));
    }

    /**
     * Static accessor so code outside this class can reach the fragment's binding.
     */
    public static final FragmentMovieDetailsBinding accessBinding(MovieDetailsFragment fragment) {
        return fragment.getBinding();
    }
}
