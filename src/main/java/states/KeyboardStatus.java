package states;

/**
 * Which key list the keyboard shows: Numerics, Arabic, CapsLock or DefaultInput, each a single
 * INSTANCE. They are declared in keyboardstate.KeyboardStatus, which this extends, so they are
 * reached under both names.
 */
public abstract class KeyboardStatus extends keyboardstate.KeyboardStatus {
    protected KeyboardStatus() {
    }
}
