package app.splash.state;

import app.grant.GrantState;
import app.splash.SplashState;

import androidx.lifecycle.ViewModel;

import java.util.Objects;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class SplashViewModel extends ViewModel {
  // Mutable state flow backing the exposed state
  public final MutableStateFlow<SplashState> stateFlow;

  // Read-only view of the state flow
  public final StateFlow<SplashState> state;

  public SplashViewModel() {
    // The state starts as SplashState(null, 1, null). state exposes the same flow as read-only.
    MutableStateFlow<SplashState> flow = StateFlowKt.MutableStateFlow(new SplashState(null, 1, null));
    stateFlow = flow;
    state = FlowKt.asStateFlow(flow);
  }

  /**
   * Updates the state based on the received event.
   */
  public final void updateFromEvent(GrantState event) {
    // Cast the event
    GrantState.SetGrantedState grantedEvent = (GrantState.SetGrantedState) event;
    boolean isGranted = grantedEvent.granted;
    Boolean newGrantedValue = Boolean.valueOf(isGranted);

    // Access the current value
    SplashState currentState = stateFlow.getValue();
    // Throws if the flow holds null. Otherwise the old value is discarded and a new state replaces
    // it whole.
    Objects.requireNonNull(currentState);

    // Update the state
    stateFlow.setValue(new SplashState(newGrantedValue));
  }
}
