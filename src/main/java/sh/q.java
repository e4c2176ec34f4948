package sh;

import kotlin.jvm.functions.Function3;

/**
 * kotlin.jvm.functions.Function3 with invoke under the name l, as the live callbacks implement
 * and call it.
 */
public interface q<P1, P2, P3, R> extends Function3<P1, P2, P3, R> {
    R l(P1 p1, P2 p2, P3 p3);

    @Override
    default R invoke(P1 p1, P2 p2, P3 p3) {
        return l(p1, p2, p3);
    }
}
