package player;

import app.coroutines.l_2;

import sh.a_2;

import th.i_2;

/**
 * Stands in for an onPause callback the caller left out; invoking it does nothing.
 */
public final class NoopPause extends i_2 implements a_2 {
    public static final NoopPause INSTANCE = new NoopPause();

    public NoopPause() {
        super(0);
    }

    @Override
    public final Object d() {
        return l_2.a;
    }
}
