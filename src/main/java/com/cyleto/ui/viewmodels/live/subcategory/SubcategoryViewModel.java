package com.cyleto.ui.viewmodels.live.subcategory;

import checks.Checks;

import flow.FlowStates;
import flow.MutableFlowStateImpl;
import flow.ReadOnlyFlowState;

import flowutil.FlowAdapters;

import lifecycle.ViewModelBase;

import app.data.remote.ContentApi;

import uistate.UiState;

/**
 * Holds category state and the selected id, each exposed read-only over a mutable flow.
 */
public final class SubcategoryViewModel extends ViewModelBase {

    public final ContentApi repository;

    public final MutableFlowStateImpl mutableCategoryState;
    public final ReadOnlyFlowState categoryState;

    public final MutableFlowStateImpl mutableSelectedId;
    public final ReadOnlyFlowState selectedId;

    public SubcategoryViewModel(final ContentApi repository) {
        super();
        Checks.checkParameterNotNull(repository, "repository");
        this.repository = repository;

        //category
        //init state with default.
        this.mutableCategoryState = (MutableFlowStateImpl) FlowStates.create(UiState.UiStateIdle.INSTANCE);
        //readonly state.
        this.categoryState = (ReadOnlyFlowState) FlowAdapters.asReadOnly(mutableCategoryState);

        // The selected id starts at -1, not Idle or null. Observers must treat -1 as the value
        // before any id is set.
        this.mutableSelectedId = (MutableFlowStateImpl) FlowStates.create(-1);
        this.selectedId = (ReadOnlyFlowState) FlowAdapters.asReadOnly(mutableSelectedId);
    }
}
