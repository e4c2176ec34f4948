/*
 * Shares one do-nothing Function0 for the viewmodel package. The Lambda and Function0 supertypes
 * are raw, so invoke is declared to return Object.
 */
package viewmodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Shared instance whose invoke() only returns Unit.
 */
public final class UnitCallback extends Lambda implements Function0 {
    public static final UnitCallback INSTANCE = new UnitCallback();

    public UnitCallback() {
        // Arity 0 matches Function0.
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
