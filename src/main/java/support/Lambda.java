package support;

/**
 * kotlin.jvm.internal.Lambda (the base of compiled Kotlin lambdas) under the name the live
 * callbacks extend.
 */
public abstract class Lambda<R> extends kotlin.jvm.internal.Lambda<R> {
    public Lambda(int arity) {
        super(arity);
    }
}
