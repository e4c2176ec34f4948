package runtime;

/**
 * kotlin.jvm.internal.Lambda (the base of compiled Kotlin lambdas) under the name the live
 * callbacks extend.
 */
public abstract class BaseLambda<R> extends kotlin.jvm.internal.Lambda<R> {
    public BaseLambda(int arity) {
        super(arity);
    }
}
