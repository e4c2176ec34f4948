package conditions;

import dagger.hilt.internal.Preconditions;

/**
 * State checks of the injecting fragment bases; they fail the way Hilt's Preconditions do.
 */
public final class StateChecks {

    private StateChecks() {
    }

    /** Throws IllegalStateException with the message when the expression is false. */
    public static void checkState(boolean expression, String message) {
        Preconditions.checkState(expression, message);
    }
}
