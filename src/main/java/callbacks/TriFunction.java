package callbacks;

/** A function of three arguments, the Kotlin Function3. */
public interface TriFunction<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R> {
}
