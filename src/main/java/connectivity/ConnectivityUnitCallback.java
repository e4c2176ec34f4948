package connectivity;

import app.coroutines.l_2;

import th.i_2;

/**
 * Shared instance whose d() only returns l_2.a.
 */
public final class ConnectivityUnitCallback extends i_2 implements sh.a_2 {
    public static final ConnectivityUnitCallback INSTANCE = new ConnectivityUnitCallback();

    public ConnectivityUnitCallback() {
        super(0);
    }

    @Override
    public final Object d() {
        return l_2.a;
    }
}
