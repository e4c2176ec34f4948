package sh;

/**
 * Kotlin's one-argument function type under its short name; c is invoke under the name compiled
 * lambdas implement.
 */
public interface l_2<P, R> extends kotlin.jvm.functions.Function1<P, R> {
    R c(P p);

    @Override
    default R invoke(P p) {
        return c(p);
    }
}
