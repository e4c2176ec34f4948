package player;

import app.coroutines.l_2;

import sh.a_2;

import th.i_2;

/**
 * Stands in for an onResume callback the caller left out; invoking it does nothing.
 */
public final class NoopResume extends i_2 implements a_2 {
    public static final NoopResume INSTANCE = new NoopResume();

    public NoopResume() {
        super(0);
    }

    @Override
    public final Object d() {
        return l_2.a;
    }
}
