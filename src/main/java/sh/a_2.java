package sh;

import kotlin.jvm.functions.Function0;

/**
 * Kotlin's Function0 under the name compiled lambdas use; d() is invoke().
 */
public interface a_2<R> extends Function0<R> {
    R d();

    @Override
    default R invoke() {
        return d();
    }
}
