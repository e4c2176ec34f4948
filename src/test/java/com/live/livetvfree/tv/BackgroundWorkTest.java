/*
 * Tests the app's background work under Robolectric with a local Backend. It covers the heartbeat
 * worker, whose server answers can carry commands and time actions, and MediaSynchronizer, which
 * fills the media database from stored list addresses. Workers are built by run through the app's
 * own WorkManager worker factory, so they get the app's dependencies, and each is awaited while
 * the main looper advances. Each test first launches the app, activated or not, and waits for the
 * live or account destination.
 */
package com.live.livetvfree.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.net.Uri;
import android.view.KeyEvent;

import androidx.work.Configuration;
import androidx.work.ListenableWorker;
import androidx.work.NetworkType;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.TestListenableWorkerBuilder;

import com.cyleto.data.db.SharedDatabase;
import com.cyleto.heartbeat.worker.HeartbeatWorker;
import com.google.common.util.concurrent.ListenableFuture;
import com.live.livetvfree.R;
import com.live.livetvfree.tv.worker.MediaSynchronizer;

import config.AppConstants;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import media.MediaMetadata;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.Backend;
import time.ServerTime;

/** Background work: the heartbeat and the server's commands on its answer, and the media sync. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
public class BackgroundWorkTest {

    @Test
    public void heartbeatScheduledAfterLoginSucceedsWhileAuthorizedAndAnExitCommandFinishesTheApp() throws Exception {
        try (Backend backend = AppRun.backend()) {
            // Activating the MAC address first sends the launch to the live screen instead of the
            // account screen.
            backend.activate(AppConstants.macAddress);
            TvActivity activity = AppRun.launch(backend);
            AppRun.waitFor(() -> AppRun.destination(activity) == R.id.liveFragment);

            // The heartbeat is enqueued as unique work named HeartbeatWorker, and its first entry
            // is checked.
            WorkInfo scheduled = WorkManager.getInstance(activity).getWorkInfosForUniqueWork("HeartbeatWorker").get().get(0);
            // 20 minutes is 1,200,000 ms, and the work runs only on a connected network.
            assertEquals(TimeUnit.MINUTES.toMillis(20), scheduled.getPeriodicityInfo().getRepeatIntervalMillis());
            assertEquals(NetworkType.CONNECTED, scheduled.getConstraints().getRequiredNetworkType());

            assertEquals(ListenableWorker.Result.success(), run(HeartbeatWorker.class));

            // The exit command queued for the device arrives in the next heartbeat answer and
            // finishes the activity; that run's result is not checked.
            backend.command(AppConstants.macAddress, "exit");
            run(HeartbeatWorker.class);
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void heartbeatFailsForAnInactiveDevice() throws Exception {
        try (Backend backend = AppRun.backend()) {
            TvActivity activity = AppRun.launch(backend);
            AppRun.waitFor(() -> AppRun.destination(activity) == R.id.accountFragment);

            // The device was never activated, so the heartbeat fails.
            assertEquals(ListenableWorker.Result.failure(), run(HeartbeatWorker.class));
        }
    }

    @Test
    public void heartbeatRefusedByTheServerFailsWhileTheLiveScreenPlays() throws Exception {
        // other is a second backend on which this device was never activated.
        try (Backend backend = AppRun.backend(); Backend other = AppRun.backend()) {
            backend.activate(AppConstants.macAddress);
            TvActivity activity = AppRun.launch(backend);
            AppRun.waitFor(() -> AppRun.destination(activity) == R.id.liveFragment);

            // A server that does not know the device as active answers the heartbeat with a refusal.
            heartbeat.HeartbeatConfig.INSTANCE.setHeartbeatUrl(other.mainUrl() + "?target=heartbeat");
            assertEquals(ListenableWorker.Result.failure(), run(HeartbeatWorker.class));
            // The refusal fails the worker but leaves the activity running.
            assertFalse(activity.isFinishing());
        }
    }

    @Test
    public void heartbeatAnswerWithAChangeTimeHeaderMovesTheTimeOffset() throws Exception {
        try (Backend backend = AppRun.backend()) {
            backend.activate(AppConstants.macAddress);
            TvActivity activity = AppRun.launch(backend);
            AppRun.waitFor(() -> AppRun.destination(activity) == R.id.liveFragment);
            // The account screen listens to the server's actions.
            AppRun.press(KeyEvent.KEYCODE_BACK);
            AppRun.press(KeyEvent.KEYCODE_DPAD_UP);
            AppRun.press(KeyEvent.KEYCODE_DPAD_RIGHT);
            assertEquals(R.id.accountFragment, AppRun.destination(activity));

            long before = ServerTime.offsetSeconds;
            backend.action(AppConstants.macAddress, "time/30");
            // heartbeat sends one request directly, so the action arrives without running the
            // worker.
            assertTrue(heartbeat());
            // The offset changes asynchronously, so the test waits for any change and then checks
            // that it is exactly +30.
            AppRun.waitFor(() -> ServerTime.offsetSeconds != before);
            assertEquals(before + 30, ServerTime.offsetSeconds);

            // A time that is not a whole number of seconds is dropped.
            backend.action(AppConstants.macAddress, "time/30s");
            assertTrue(heartbeat());
            // There is nothing to wait for here, so the app runs for 500 ms before the unchanged
            // offset is checked.
            AppRun.run(() -> false, 500);
            assertEquals(before + 30, ServerTime.offsetSeconds);
        }
    }

    @Test
    public void mediaSyncTheSplashQueuesFillsTheCollectionsFromTheStoredListAddresses() throws Exception {
        try (Backend backend = AppRun.backend()) {
            // The splash queues the media sync on the inactive device's route; WorkManager runs it.
            // The collections outlive a test, so this waits for the series of this stand-in.
            TvActivity activity = AppRun.launch(backend);
            dao.MediaDao media = SharedDatabase.Companion.getInstance(activity).mediaDao();
            // The series collection 4321 is matched by art URIs under this backend's base, since
            // rows from earlier tests may still be there.
            AppRun.waitFor(() -> media.getMetadataByCollection("4321").stream()
                    .anyMatch(m -> String.valueOf(m.artUri).startsWith(backend.base())));
            assertEquals(List.of("m1", "m2", "m3", "m4", "m5", "m6"), ids("1234"));
            assertEquals(List.of("s1", "s2", "s3", "s4", "s5"), ids("4321"));
            // The first row of collection 1234 carries its searchable title and an art URI
            // resolved under the backend's base.
            MediaMetadata first = media.getMetadataByCollection("1234").get(0);
            assertEquals("the long road", first.searchableTitle);
            assertEquals(Uri.parse(backend.base() + "/media/m1.jpg"), first.artUri);

            // A list that fails to load fails the sync and leaves the collections as they were.
            store(backend.base() + "/missing", backend.base() + "/missing");
            // Both stored addresses point to a missing path, so the sync fails and collection 1234
            // keeps its six rows.
            assertEquals(ListenableWorker.Result.failure(), run(MediaSynchronizer.class));
            assertEquals(6, ids("1234").size());

            // An empty stored address clears its collection.
            store("", "");
            assertEquals(ListenableWorker.Result.success(), run(MediaSynchronizer.class));
            assertTrue(ids("1234").isEmpty());
            assertTrue(ids("4321").isEmpty());
        }
    }

    @Test
    public void mediaEntryWithWatchNextStateEqualsItselfAndHashesAlike() {
        // Sets watchNext and playbackDurationMillis after construction, then checks that equals
        // and hashCode stay consistent with the entry itself and with copy, while another content
        // id makes an entry unequal.
        MediaMetadata entry = new MediaMetadata("m1", "1234", "First", null, Uri.parse("http://host/m1"),
                null, null, 5, 0, 8);
        entry.watchNext = true;
        entry.playbackDurationMillis = 1000L;
        assertEquals(entry, entry);
        assertEquals(entry.hashCode(), entry.hashCode());
        assertEquals(entry, MediaMetadata.copy(entry));
        assertNotEquals(entry, new MediaMetadata("m2", "1234", "First", null, Uri.parse("http://host/m1"),
                null, null, 5, 0, 8));
    }

    /** Runs one worker built by the app's worker factory and returns its result. */
    static ListenableWorker.Result run(Class<? extends ListenableWorker> type) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The worker factory comes from the app's WorkManager configuration, so the worker gets
        // the same dependencies as in the app; startWork returns a future.
        ListenableFuture<ListenableWorker.Result> result = TestListenableWorkerBuilder.from(app, type)
                .setWorkerFactory(((Configuration.Provider) app).getWorkManagerConfiguration().getWorkerFactory())
                .build().startWork();
        // The future is awaited for up to 10 s while the main looper runs, so get does not block
        // the looper.
        AppRun.waitFor(result::isDone);
        return result.get();
    }

    /** Sends one heartbeat for the live content, as the shown screen would. */
    private static boolean heartbeat() throws Exception {
        // The send blocks in runBlocking on its own thread while this thread keeps the main looper
        // moving with waitFor. A checked HeartbeatException is rethrown unchecked.
        java.util.concurrent.FutureTask<Boolean> sent = new java.util.concurrent.FutureTask<>(() ->
                kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                        (scope, done) -> {
                            try {
                                return access.HeartbeatHub.INSTANCE.send(content.access.ContentType.LiveType.instance, "1", done);
                            } catch (access.HeartbeatException e) {
                                throw new IllegalStateException(e);
                            }
                        }));
        new Thread(sent).start();
        AppRun.waitFor(sent::isDone);
        return sent.get();
    }

    private static void store(String movies, String series) throws InterruptedException {
        app.datastore.AppDataStoreImpl store = new app.datastore.AppDataStoreImpl(RuntimeEnvironment.getApplication());
        // Each setter is a suspend function, called from Java through runBlocking with the
        // continuation done.
        kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, done) -> store.setMovies(movies, done));
        kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, done) -> store.setSeries(series, done));
    }

    private static List<String> ids(String collection) {
        // Content ids of one collection, in the order the DAO returns them.
        return SharedDatabase.Companion.getInstance(RuntimeEnvironment.getApplication()).mediaDao()
                .getMetadataByCollection(collection).stream().map(m -> m.contentId).collect(Collectors.toList());
    }

    @org.junit.After
    public void releasePlayers() throws InterruptedException {
        AppRun.releasePlayers();
    }
}
