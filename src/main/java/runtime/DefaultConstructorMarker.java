package runtime;

/**
 * The marker argument of the keyboard states' mask constructors; only null is ever passed, and it
 * keeps those constructors apart from the plain ones.
 */
public final class DefaultConstructorMarker {
    private DefaultConstructorMarker() {
    }
}
