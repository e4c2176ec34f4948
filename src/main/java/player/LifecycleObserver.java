package player;

import c4.a0_2;

import app.coroutines.l_2;

import k1.t_2;

import sh.a_2;

/**
 * Adds itself to the lifecycle in the constructor, so callbacks start arriving as soon as it is
 * built.
 */
public final class LifecycleObserver implements k1.f_2 {
    public final a_2<l_2> onCreate;
    public final a_2<l_2> onDestroy;
    public final a_2<l_2> onPause;
    public final a_2<l_2> onResume;
    public final a_2<l_2> onStart;
    public final a_2<l_2> onStop;

    // Each set bit of the mask replaces the matching callback with a no-op; onStart and onPause are null unless their bit is set.
    public LifecycleObserver(k1.l_2 lifecycle, a_2 onCreate, a_2 onResume, a_2 onStop, a_2 onDestroy, int mask) {
        if ((mask & 2) != 0) {
            onCreate = NoopCreate.INSTANCE;
        }
        if ((mask & 4) != 0) {
            onResume = NoopResume.INSTANCE;
        }
        a_2 onStart = (mask & 8) != 0 ? NoopStart.INSTANCE : null;
        a_2 onPause = (mask & 16) != 0 ? NoopPause.INSTANCE : null;
        onStop = (mask & 32) != 0 ? NoopStop.INSTANCE : onStop;
        onDestroy = (mask & 64) != 0 ? NoopDestroy.INSTANCE : onDestroy;
        a0_2.i(lifecycle, "lifecycle");
        a0_2.i(onCreate, "onCreate");
        a0_2.i(onResume, "onResume");
        a0_2.i(onStart, "onStart");
        a0_2.i(onPause, "onPause");
        a0_2.i(onStop, "onStop");
        a0_2.i(onDestroy, "onDestroy");
        this.onCreate = onCreate;
        this.onResume = onResume;
        this.onStart = onStart;
        this.onPause = onPause;
        this.onStop = onStop;
        this.onDestroy = onDestroy;
        // Registration comes last so no callback can arrive before every field is assigned.
        lifecycle.a(this);
    }

    /**
     * Mapping: a runs onStop, c onResume, d onCreate, e onStart, f onDestroy, g onPause. Each
     * forwards to exactly one stored callback.
     */
    @Override
    public final void a(t_2 owner) {
        this.onStop.d();
    }

    @Override
    public final void c(t_2 owner) {
        this.onResume.d();
    }

    @Override
    public final void d(t_2 owner) {
        this.onCreate.d();
    }

    @Override
    public final void e(t_2 owner) {
        this.onStart.d();
    }

    @Override
    public final void f(t_2 owner) {
        this.onDestroy.d();
    }

    @Override
    public final void g(t_2 owner) {
        this.onPause.d();
    }
}
