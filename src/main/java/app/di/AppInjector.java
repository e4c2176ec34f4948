package app.di;

import com.live.livetvfree.App;

/**
 * Injects the application's own members; InjectingApplication calls it once before onCreate.
 */
public interface AppInjector {
    void inject(App app);
}
