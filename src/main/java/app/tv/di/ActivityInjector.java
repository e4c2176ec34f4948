package app.tv.di;

import com.live.livetvfree.tv.TvActivity;

import c.b_2;

public final class ActivityInjector implements b_2 {
    public final InjectableActivity activity;

    public ActivityInjector(InjectableActivity injectableActivity) {
        this.activity = injectableActivity;
    }

    // Runs the generated injection only once per activity.
    @Override
    public final void a() {
        InjectableActivity injectableActivity = this.activity;
        // The flag is set before injecting, so a nested call during injection does nothing, and a
        // failed injection is never retried.
        if (!injectableActivity.injected) {
            injectableActivity.injected = true;
            ((ActivityComponent) injectableActivity.d()).injectInto((TvActivity) injectableActivity);
        }
    }
}
