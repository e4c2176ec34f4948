package player;

import app.coroutines.l_2;

import sh.a_2;

import th.i_2;

/**
 * Stands in for an onDestroy callback the caller left out; invoking it does nothing.
 */
public final class NoopDestroy extends i_2 implements a_2 {
    public static final NoopDestroy INSTANCE = new NoopDestroy();

    public NoopDestroy() {
        super(0);
    }

    @Override
    public final Object d() {
        return l_2.a;
    }
}
