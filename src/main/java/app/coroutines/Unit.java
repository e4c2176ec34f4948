package app.coroutines;

/**
 * Gives the keyboard's handlers Kotlin's Unit value under this name; INSTANCE is kotlin.Unit's own.
 */
public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
