/*
 * Context-available callback that InjectableActivity's constructor registers. It injects through
 * the generated component cast to ActivityComponent, with the activity cast to TvActivity, so any
 * other subclass fails the cast.
 */
package app.tv.di;

import android.content.Context;

import com.live.livetvfree.tv.TvActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ActivityInjector implements OnContextAvailableListener {
    public final InjectableActivity activity;

    public ActivityInjector(InjectableActivity injectableActivity) {
        this.activity = injectableActivity;
    }

    // Runs the generated injection only once per activity.
    @Override
    public final void onContextAvailable(Context context) {
        InjectableActivity injectableActivity = this.activity;
        if (!injectableActivity.injected) {
            // The flag is set before injecting, so if injection throws it is not retried.
            injectableActivity.injected = true;
            ((ActivityComponent) injectableActivity.generatedComponent()).injectInto((TvActivity) injectableActivity);
        }
    }
}
