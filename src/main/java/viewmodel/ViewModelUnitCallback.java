package viewmodel;

import app.coroutines.l_2;

import th.i_2;

/**
 * Shared instance whose d() only returns l_2.a.
 */
public final class ViewModelUnitCallback extends i_2 implements sh.a_2 {
    public static final ViewModelUnitCallback INSTANCE = new ViewModelUnitCallback();

    public ViewModelUnitCallback() {
        super(0);
    }

    @Override
    public final Object d() {
        return l_2.a;
    }
}
