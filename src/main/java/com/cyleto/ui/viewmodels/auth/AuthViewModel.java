/*
 * Holds the login and session UI state for authentication screens as two StateFlow pairs, each
 * pair backed by one mutable flow. The constructor checks all four dependencies for null, then
 * keeps the login repository and data store and starts both flows at the idle state.
 */
package com.cyleto.ui.viewmodels.auth;

import androidx.lifecycle.ViewModel;

import app.datastore.AppDataStore;

import checks.Checks;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import login.LoginRepository;

import app.security.EncryptedPrefs;

import uistate.UiState;

import app.update.UpdateApi;

/**
 * Each public StateFlow is a read-only view of the mutable flow declared just above it, so holders
 * of the view observe updates but cannot write to it.
 */
public final class AuthViewModel extends ViewModel {

    public final LoginRepository loginRepository;
    public final AppDataStore dataStore;

    public final MutableStateFlow<UiState> mutableLoginState;
    public final StateFlow<UiState> loginState;

    public final MutableStateFlow<UiState> mutableSessionState;
    public final StateFlow<UiState> sessionState;

    public AuthViewModel(UpdateApi responseRepository,
            final LoginRepository loginRepository,
            final AppDataStore dataStore,
            final EncryptedPrefs authKeyStore) {
        super();
        // Every argument is checked before any field is assigned, so a null dependency throws
        // before a partly built instance can exist.
        Checks.checkParameterNotNull(responseRepository, "responseRepository");
        Checks.checkParameterNotNull(loginRepository, "loginRepository");
        Checks.checkParameterNotNull(dataStore, "dataStore");
        Checks.checkParameterNotNull(authKeyStore, "authKeyStore");

        this.loginRepository = loginRepository;
        this.dataStore = dataStore;

        //1. login state
        this.mutableLoginState = StateFlowKt.MutableStateFlow(UiState.UiStateIdle.INSTANCE);

        //readonly state.
        this.loginState = FlowKt.asStateFlow(mutableLoginState);

        //init session state with default.
        this.mutableSessionState = StateFlowKt.MutableStateFlow(UiState.UiStateIdle.INSTANCE);

        //readonly state.
        this.sessionState = FlowKt.asStateFlow(mutableSessionState);
    }
}
