package app.tv.di;

import com.live.livetvfree.tv.TvActivity;

/**
 * ActivityInjector casts the result of generatedComponent() to this type, so the component must
 * implement it.
 */
public interface ActivityComponent {
    void injectInto(TvActivity tvActivity);
}
