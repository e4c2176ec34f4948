package app.splash.state;

import app.grant.GrantState;
import app.splash.SplashState;

import c2.x_2;

import fi.b0_2;
import fi.m0_2;
import fi.n0_2;
import fi.z_2;

import java.util.Objects;

import k1.s0_2;

public final class SplashViewModel extends s0_2 {
  // Mutable state flow backing the exposed state
  public final m0_2 stateFlow;

  // Read-only view of the state flow
  public final b0_2 state;

  public SplashViewModel() {
    // The state starts as SplashState(null, 1, null). state exposes the same flow as read-only.
    z_2 flow = n0_2.a(new SplashState(null, 1, null));
    stateFlow = (m0_2) flow;
    state = (b0_2) x_2.e(flow);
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
    SplashState currentState = (SplashState) stateFlow.getValue();
    // Throws if the flow holds null. Otherwise the old value is discarded and a new state replaces
    // it whole.
    Objects.requireNonNull(currentState);

    // Update the state
    stateFlow.setValue(new SplashState(newGrantedValue));
  }
}
