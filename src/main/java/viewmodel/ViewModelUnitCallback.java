/*
 * Shares one do-nothing Function0 through INSTANCE. invoke reads no state and returns
 * Unit.INSTANCE, declared as Object because the supertypes are raw.
 */
package viewmodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelUnitCallback extends Lambda implements Function0 {
    public static final ViewModelUnitCallback INSTANCE = new ViewModelUnitCallback();

    public ViewModelUnitCallback() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
