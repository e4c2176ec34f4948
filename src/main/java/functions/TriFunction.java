package functions;

import kotlin.jvm.functions.Function3;

/**
 * kotlin.jvm.functions.Function3; l is another name of invoke.
 */
public interface TriFunction<P1, P2, P3, R> extends Function3<P1, P2, P3, R> {
    default R l(P1 p1, P2 p2, P3 p3) {
        return invoke(p1, p2, p3);
    }
}
