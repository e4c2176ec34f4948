package com.cyleto.ui.viewmodels.auth;

import checks.Checks;

import app.datastore.AppDataStore;

import flow.FlowStates;
import flow.MutableFlowStateImpl;
import flow.ReadOnlyFlowState;

import flowutil.FlowAdapters;

import lifecycle.ViewModelBase;

import login.LoginRepository;

import app.security.EncryptedPrefs;

import uistate.UiState;

import app.update.UpdateApi;

/**
 * Holds login and session state. Each is kept as a mutable flow for writes inside the class and a
 * read-only view for observers.
 */
public final class AuthViewModel extends ViewModelBase {

    public final LoginRepository loginRepository;
    public final AppDataStore dataStore;

    /**
     * Both login and session state start as UiStateIdle. Observers see Idle until something writes
     * a new value.
     */
    public final MutableFlowStateImpl mutableLoginState;
    public final ReadOnlyFlowState loginState;

    public final MutableFlowStateImpl mutableSessionState;
    public final ReadOnlyFlowState sessionState;

    public AuthViewModel(UpdateApi responseRepository,
            final LoginRepository loginRepository,
            final AppDataStore dataStore,
            final EncryptedPrefs authKeyStore) {
        // All four arguments are null-checked before any field is assigned. A null argument
        // therefore fails before construction completes.
        super();
        Checks.checkParameterNotNull(responseRepository, "responseRepository");
        Checks.checkParameterNotNull(loginRepository, "loginRepository");
        Checks.checkParameterNotNull(dataStore, "dataStore");
        Checks.checkParameterNotNull(authKeyStore, "authKeyStore");

        this.loginRepository = loginRepository;
        this.dataStore = dataStore;

        //1. login state
        this.mutableLoginState = (MutableFlowStateImpl) FlowStates.create(UiState.UiStateIdle.INSTANCE);

        //readonly state.
        this.loginState = (ReadOnlyFlowState) FlowAdapters.asReadOnly(mutableLoginState);

        //init session state with default.
        this.mutableSessionState = (MutableFlowStateImpl) FlowStates.create(UiState.UiStateIdle.INSTANCE);

        //readonly state.
        this.sessionState = (ReadOnlyFlowState) FlowAdapters.asReadOnly(mutableSessionState);
    }
}
