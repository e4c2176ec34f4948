/*
 * Holds six pieces of series-screen state, namely detail, episodes, season, selected episode,
 * favorite and playback. Each is a mutable flow state paired with a read-only view made by
 * FlowAdapters. The constructor null-checks and stores the dispatchers and series repository, then
 * gives each state its starting value. Writers use the mutable fields and observers use the
 * read-only ones.
 */
package com.cyleto.ui.viewmodels.vod.series.detail;

import checks.Checks;

import collections.EmptyItems;

import dispatchers.AppDispatchers;

import flow.FlowStates;
import flow.MutableFlowStateImpl;
import flow.ReadOnlyFlowState;

import flowutil.FlowAdapters;

import lifecycle.ViewModelBase;

import series.SeriesRepository;

import seriesdetails.SeriesDetailsState;

import uistate.UiState;

public final class SeriesDetailViewModel extends ViewModelBase {

    public final AppDispatchers dispatchers;
    public final SeriesRepository seriesRepository;

    /**
     * Each mutable/read-only pair below shares one underlying state, so a write through the
     * mutable field is what the paired read-only field exposes.
     */
    public final MutableFlowStateImpl mutableDetailState;
    public final ReadOnlyFlowState detailState;

    public final MutableFlowStateImpl mutableEpisodesState;
    public final ReadOnlyFlowState episodesState;

    public final MutableFlowStateImpl mutableSeasonState;
    public final ReadOnlyFlowState seasonState;

    public final MutableFlowStateImpl mutableSelectedEpisode;
    public final ReadOnlyFlowState selectedEpisode;

    public final MutableFlowStateImpl mutableFavoriteState;
    public final ReadOnlyFlowState favoriteState;

    public final MutableFlowStateImpl mutablePlaybackState;
    public final ReadOnlyFlowState playbackState;

    public SeriesDetailViewModel(final AppDispatchers dispatchers,
            final SeriesRepository seriesRepo) {
        super();
        Checks.checkParameterNotNull(dispatchers, "dispatchers");
        Checks.checkParameterNotNull(seriesRepo, "seriesRepo");

        this.dispatchers = dispatchers;
        this.seriesRepository = seriesRepo;

        // One EmptyItems instance is the starting value for both the detail and episodes states,
        // so both begin from the same object.
        final EmptyItems emptyItems = EmptyItems.INSTANCE;

        //series detail state
        this.mutableDetailState = (MutableFlowStateImpl) FlowStates.create(emptyItems);
        this.detailState = (ReadOnlyFlowState) FlowAdapters.asReadOnly(mutableDetailState);

        //series episodes state
        this.mutableEpisodesState = (MutableFlowStateImpl) FlowStates.create(emptyItems);
        this.episodesState = (ReadOnlyFlowState) FlowAdapters.asReadOnly(mutableEpisodesState);

        //season state
        this.mutableSeasonState = (MutableFlowStateImpl) FlowStates.create(new SeriesDetailsState(0, 0, null, 7, null));
        this.seasonState = (ReadOnlyFlowState) FlowAdapters.asReadOnly(mutableSeasonState);

        //selected episode
        this.mutableSelectedEpisode = (MutableFlowStateImpl) FlowStates.create(null);
        this.selectedEpisode = (ReadOnlyFlowState) FlowAdapters.asReadOnly(mutableSelectedEpisode);

        //Favorites state
        this.mutableFavoriteState = (MutableFlowStateImpl) FlowStates.create(null);
        this.favoriteState = (ReadOnlyFlowState) FlowAdapters.asReadOnly(mutableFavoriteState);

        // Playback is the only state here that starts at loading, while the others start empty or
        // null.
        this.mutablePlaybackState = (MutableFlowStateImpl) FlowStates.create(UiState.UiStateLoading.INSTANCE);
        this.playbackState = (ReadOnlyFlowState) FlowAdapters.asReadOnly(mutablePlaybackState);
    }
}
