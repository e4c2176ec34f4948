/*
 * Keeps the category UI state and a selected id for a subcategory screen, each as a mutable flow
 * with a read-only StateFlow view of it. The content API is null-checked and stored, the category
 * state starts idle and the selected id starts at -1.
 */
package com.cyleto.ui.viewmodels.live.subcategory;

import checks.Checks;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import androidx.lifecycle.ViewModel;

import app.data.remote.ContentApi;

import uistate.UiState;

public final class SubcategoryViewModel extends ViewModel {

    public final ContentApi repository;

    /**
     * These flows are raw types, so nothing here restricts what values they hold.
     */
    public final MutableStateFlow mutableCategoryState;
    public final StateFlow categoryState;

    public final MutableStateFlow mutableSelectedId;
    public final StateFlow selectedId;

    public SubcategoryViewModel(final ContentApi repository) {
        super();
        Checks.checkParameterNotNull(repository, "repository");
        this.repository = repository;

        //category
        //init state with default.
        this.mutableCategoryState = (MutableStateFlow) StateFlowKt.MutableStateFlow(UiState.UiStateIdle.INSTANCE);
        //readonly state.
        this.categoryState = (StateFlow) FlowKt.asStateFlow(mutableCategoryState);

        // The selected id starts as the boxed integer -1, so observers receive -1 before any other
        // value is written.
        this.mutableSelectedId = (MutableStateFlow) StateFlowKt.MutableStateFlow(-1);
        this.selectedId = (StateFlow) FlowKt.asStateFlow(mutableSelectedId);
    }
}
