package app.locator;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public final  class ServiceLocator {

    public final CoroutineScope scope;

    /**
     * The constructor never sets this, so it stays null until assigned.
     */
    public Job job;

    public ServiceLocator() {
        final CompletableJob parentJob = JobKt.Job(null);
        // The player's own thread: the delayed soft resume calls into the player.
        CoroutineDispatcher scheduler = Dispatchers.getMain();
        // Each locator gets its own new parent job combined with the main dispatcher.
        scope = CoroutineScopeKt.CoroutineScope(parentJob.plus(scheduler));
    }
}
