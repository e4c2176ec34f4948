package sh;

import kotlin.jvm.functions.Function2;

/**
 * kotlin.jvm.functions.Function2 with invoke under the name n, as the live callbacks implement
 * and call it.
 */
public interface p_2<P1, P2, R> extends Function2<P1, P2, R> {
    R n(P1 p1, P2 p2);

    @Override
    default R invoke(P1 p1, P2 p2) {
        return n(p1, p2);
    }
}
