package sh;

import kotlin.jvm.functions.Function4;

/**
 * kotlin.jvm.functions.Function4 for a callback with no result, written as u; invoke runs u.
 * The result type R is Unit at the call sites; invoke's value is not read by them.
 */
public interface r_2<P1, P2, P3, P4, R> extends Function4<P1, P2, P3, P4, R> {
    void u(Object p1, Object p2, Object p3, Object p4);

    @Override
    default R invoke(P1 p1, P2 p2, P3 p3, P4 p4) {
        u(p1, p2, p3, p4);
        return null;
    }
}
