package app.coroutines;

/**
 * Holds kotlin.Unit under the name the live dialogs return it by; a is Unit.INSTANCE.
 */
public final class l_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private l_2() {
    }
}
