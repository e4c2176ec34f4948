package runtime;

/**
 * Kotlin's Lambda base class under the name the keyboard's handlers extend: it only carries the
 * arity of the function the subclass implements.
 */
public abstract class Lambda<R> extends kotlin.jvm.internal.Lambda<R> {
    protected Lambda(int arity) {
        super(arity);
    }
}
