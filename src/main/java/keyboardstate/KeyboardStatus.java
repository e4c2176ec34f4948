package keyboardstate;

/**
 * Which key list the keyboard shows, under the name the keyboard view and its renderer test it by.
 * The statuses themselves are the view model's states.KeyboardStatus values; they are declared
 * here so that both names reach them. Caps is the caps-lock list (its one status is CapsLock) and
 * Lowercase the default list (its one status is DefaultInput).
 */
public abstract class KeyboardStatus {
    protected KeyboardStatus() {
    }

    public static final class Numerics extends states.KeyboardStatus {
        public static final Numerics INSTANCE = new Numerics();

        private Numerics() {
        }
    }

    public static final class Arabic extends states.KeyboardStatus {
        public static final Arabic INSTANCE = new Arabic();

        private Arabic() {
        }
    }

    public static class Caps extends states.KeyboardStatus {
        Caps() {
        }
    }

    public static final class CapsLock extends Caps {
        public static final CapsLock INSTANCE = new CapsLock();

        private CapsLock() {
        }
    }

    public static class Lowercase extends states.KeyboardStatus {
        Lowercase() {
        }
    }

    public static final class DefaultInput extends Lowercase {
        public static final DefaultInput INSTANCE = new DefaultInput();

        private DefaultInput() {
        }
    }
}
