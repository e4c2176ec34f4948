package player;

import app.coroutines.l_2;

import sh.a_2;

import th.i_2;

/**
 * Stands in for an onStop callback the caller left out; invoking it does nothing.
 */
public final class NoopStop extends i_2 implements a_2 {
    public static final NoopStop INSTANCE = new NoopStop();

    public NoopStop() {
        super(0);
    }

    @Override
    public final Object d() {
        return l_2.a;
    }
}
