package da;

/**
 * Dagger's Preconditions.checkState under the name the injecting fragment bases use.
 */
public final class a_2 {

    private a_2() {
    }

    public static void h(boolean expression, String message) {
        dagger.hilt.internal.Preconditions.checkState(expression, message);
    }
}
