package com.live.livetvfree.tv;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;

import androidx.test.platform.app.InstrumentationRegistry;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import stubs.Backend;
import stubs.SoftKeyStore;
import stubs.Start;

/**
 * The app as the launcher starts it, against the backend stand-in: the tests' way in, the same as
 * the start's.
 */
final class AppRun {
    private static org.robolectric.android.controller.ActivityController<TvActivity> last;

    private AppRun() {
    }

    /** The stand-in, serving the catalog with the app's own version so that no update is offered. */
    static Backend backend() throws IOException {
        return backend("1.0");
    }

    /** The stand-in, serving the catalog with the given current version of the app. */
    static Backend backend(String version) throws IOException {
        Path data = Files.createTempFile("catalog", ".json");
        String catalog = Files.readString(Path.of("stubs/data/catalog.json"));
        Files.writeString(data, catalog.replaceFirst("\"version\": \"[^\"]*\"", "\"version\": \"" + version + "\""));
        return new Backend(data, Start.appKeys());
    }

    /** Points the app at the server address and launches TvActivity on a TV. */
    static TvActivity launch(Backend backend) throws InterruptedException {
        return launch(backend.mainUrl(), backend.hostUpdateUrl());
    }

    static TvActivity launch(String serverAddress, String hostUpdateUrl) throws InterruptedException {
        // The last test's activity stops listening to the process-wide server events.
        if (last != null) last.pause().stop().destroy();
        Application app = RuntimeEnvironment.getApplication();
        SoftKeyStore.install();
        // The data store and FileProvider's paths live as long as the process, while each test has
        // its own app folders: each run starts as a new device.
        try {
            java.lang.reflect.Field paths = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            paths.setAccessible(true);
            ((java.util.Map<?, ?>) paths.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, done) -> new app.datastore.AppDataStoreImpl(app).clearDataStoreValues(done));
        config.AppConstants.defaultHost = serverAddress;
        config.AppConstants.hostUpdateUrls.clear();
        if (hostUpdateUrl != null) config.AppConstants.hostUpdateUrls.add(hostUpdateUrl);
        Shadows.shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_LEANBACK, true);
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false);
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, TvActivity.class);
        last = Robolectric.buildActivity(TvActivity.class, launch).setup();
        return last.get();
    }

    /**
     * Releases the players of the last launch, shown or kept behind. Robolectric stops the player's own thread once a
     * test ends, after which a release (also the screen's own, when the next launch ends it) waits
     * for good: a test that starts a player calls this when it ends.
     */
    static void releasePlayers() throws InterruptedException {
        if (last == null) return;
        releasePlayers(last.get().getWindow().getDecorView());
        // Ends the screens kept behind the shown one too, with the players they hold.
        last.pause().stop().destroy();
        last = null;
        run(() -> false, 300);
    }

    private static void releasePlayers(View view) {
        if (view instanceof com.google.android.exoplayer2.ui.PlayerView p && p.getPlayer() != null) p.getPlayer().release();
        if (view instanceof com.google.android.exoplayer2.ui.StyledPlayerView p && p.getPlayer() != null) p.getPlayer().release();
        if (view instanceof android.view.ViewGroup g) {
            for (int i = 0; i < g.getChildCount(); i++) releasePlayers(g.getChildAt(i));
        }
    }

    /** Lets the app run, its clock moving with real time, until the condition holds (or 10 s pass). */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        run(condition, 10_000);
    }

    static void run(BooleanSupplier condition, long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(25);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
        }
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    static int destination(TvActivity activity) {
        return activity.navController.getCurrentDestination().getId();
    }

    /** Presses a key on the top window, as the remote does. */
    static void press(int keyCode) throws InterruptedException {
        Start.key(Start.top(), keyCode);
        run(() -> false, 500);
    }

    /** The view with the id in any window, or null. */
    static View find(int id) {
        for (View root : Start.roots()) {
            View v = root.findViewById(id);
            if (v != null) return v;
        }
        return null;
    }

    /** The view with the id in the top window, or null. */
    static View top(int id) {
        return Start.top().findViewById(id);
    }
}
