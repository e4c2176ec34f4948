package states;

import runtime.DefaultConstructorMarker;

/**
 * The keyboard's current key list; DefaultInput unless set otherwise.
 */
public final class StatusState extends keyboardstate.KeyboardState {

    public StatusState(KeyboardStatus status) {
        super(status);
    }

    /** With bit 1 of mask set, status is the default (DefaultInput). */
    public StatusState(KeyboardStatus status, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? KeyboardStatus.DefaultInput.INSTANCE : status);
    }

    @Override
    public String toString() {
        return "StatusState(status=" + status + ')';
    }
}
