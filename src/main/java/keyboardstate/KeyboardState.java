package keyboardstate;

/**
 * The keyboard's status as the keyboard view reads it from the view model (whose value is a
 * states.StatusState).
 */
public abstract class KeyboardState {
    public final states.KeyboardStatus status;

    protected KeyboardState(states.KeyboardStatus status) {
        this.status = status;
    }

    /** The status, as the renderer reads it. */
    public final states.KeyboardStatus getMode() {
        return status;
    }
}
