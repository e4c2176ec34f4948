package th;

/**
 * The marker argument of the keyboard actions' mask constructors; only null is ever passed, and it
 * keeps those constructors apart from the plain ones.
 */
public final class e_2 {
    private e_2() {
    }
}
