package functions;

import kotlin.jvm.internal.FunctionReferenceImpl;

/** A reference to a function, the Kotlin FunctionReferenceImpl. */
public class FunctionRef extends FunctionReferenceImpl {

    public FunctionRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
