package th;

/** Kotlin's Lambda base class under its short name; arity is the number of parameters. */
public abstract class i_2<R> extends kotlin.jvm.internal.Lambda<R> {
    protected i_2(int arity) {
        super(arity);
    }
}
