package functions;

/**
 * Kotlin's one-argument function type under the name the keyboard's handlers implement, so a
 * handler can go wherever a Kotlin (P) -> R is expected.
 */
public interface Function1<P, R> extends kotlin.jvm.functions.Function1<P, R> {
}
