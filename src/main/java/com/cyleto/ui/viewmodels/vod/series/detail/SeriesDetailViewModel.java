package com.cyleto.ui.viewmodels.vod.series.detail;

import checks.Checks;

import kotlin.collections.CollectionsKt;

import dispatchers.AppDispatchers;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlinx.coroutines.flow.FlowKt;

import androidx.lifecycle.ViewModel;

import series.SeriesRepository;

import seriesdetails.SeriesDetailsState;

import uistate.UiState;

/**
 * Holds six separate states for the series screen: detail, episodes, season, selected episode,
 * favorite and playback. Each is a mutable flow with a read-only view.
 */
public final class SeriesDetailViewModel extends ViewModel {

    public final AppDispatchers dispatchers;
    public final SeriesRepository seriesRepository;

    public final MutableStateFlow mutableDetailState;
    public final StateFlow detailState;

    public final MutableStateFlow mutableEpisodesState;
    public final StateFlow episodesState;

    public final MutableStateFlow mutableSeasonState;
    public final StateFlow seasonState;

    public final MutableStateFlow mutableSelectedEpisode;
    public final StateFlow selectedEpisode;

    public final MutableStateFlow mutableFavoriteState;
    public final StateFlow favoriteState;

    public final MutableStateFlow mutablePlaybackState;
    public final StateFlow playbackState;

    public SeriesDetailViewModel(final AppDispatchers dispatchers,
            final SeriesRepository seriesRepo) {
        super();
        Checks.checkParameterNotNull(dispatchers, "dispatchers");
        Checks.checkParameterNotNull(seriesRepo, "seriesRepo");

        this.dispatchers = dispatchers;
        this.seriesRepository = seriesRepo;

        // The detail and episodes states both start with this same EmptyItems instance.
        final java.util.List emptyItems = CollectionsKt.emptyList();

        //series detail state
        this.mutableDetailState = StateFlowKt.MutableStateFlow(emptyItems);
        this.detailState = FlowKt.asStateFlow(mutableDetailState);

        //series episodes state
        this.mutableEpisodesState = StateFlowKt.MutableStateFlow(emptyItems);
        this.episodesState = FlowKt.asStateFlow(mutableEpisodesState);

        //season state
        this.mutableSeasonState = StateFlowKt.MutableStateFlow(new SeriesDetailsState(0, 0, null, 7, null));
        this.seasonState = FlowKt.asStateFlow(mutableSeasonState);

        //selected episode
        this.mutableSelectedEpisode = StateFlowKt.MutableStateFlow(null);
        this.selectedEpisode = FlowKt.asStateFlow(mutableSelectedEpisode);

        //Favorites state
        this.mutableFavoriteState = StateFlowKt.MutableStateFlow(null);
        this.favoriteState = FlowKt.asStateFlow(mutableFavoriteState);

        // Playback starts as Loading, unlike the other UiState-based states here, which start
        // Idle.
        this.mutablePlaybackState = StateFlowKt.MutableStateFlow(UiState.UiStateLoading.INSTANCE);
        this.playbackState = FlowKt.asStateFlow(mutablePlaybackState);
    }
}
