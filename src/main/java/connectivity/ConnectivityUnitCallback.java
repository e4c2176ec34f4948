/*
 * Gives the connectivity package a do-nothing Function0, for places that need a callback where
 * nothing should happen.
 */
package connectivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Shared instance whose invoke() only returns Unit.
 */
public final class ConnectivityUnitCallback extends Lambda<Unit> implements Function0<Unit> {
    public static final ConnectivityUnitCallback INSTANCE = new ConnectivityUnitCallback();

    public ConnectivityUnitCallback() {
        // Arity 0 matches Function0, which takes no arguments.
        super(0);
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
