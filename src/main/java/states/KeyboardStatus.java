package states;

/**
 * Which key list the keyboard shows.
 */
public abstract class KeyboardStatus {
    private KeyboardStatus() {
    }

    public static final class Numerics extends KeyboardStatus {
        public static final Numerics INSTANCE = new Numerics();
    }

    public static final class Arabic extends KeyboardStatus {
        public static final Arabic INSTANCE = new Arabic();
    }

    public static final class CapsLock extends KeyboardStatus {
        public static final CapsLock INSTANCE = new CapsLock();
    }

    public static final class DefaultInput extends KeyboardStatus {
        public static final DefaultInput INSTANCE = new DefaultInput();
    }
}
