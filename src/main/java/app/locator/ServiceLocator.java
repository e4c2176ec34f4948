package app.locator;

import cancellation.CompletableJob;
import cancellation.DispatcherRegistry;
import cancellation.Job;
import cancellation.JobImpl;
import cancellation.ScopeFactory;

import coroutines.context.CoroutineContext;

import jobs.JobBuilder;

import scheduling.Scheduler;

import threadcontext.BoundScope;

public final  class ServiceLocator {

    public final BoundScope store;

    /**
     * The constructor never sets this, so it stays null until assigned.
     */
    public Job job;

    public ServiceLocator() {
        final CompletableJob parentJob = JobBuilder.newJob();
        Scheduler scheduler = DispatcherRegistry.scheduler;
        // Each locator gets its own new parent job combined with the shared registry scheduler.
        store = (BoundScope) ScopeFactory.create(CoroutineContext.Element.DefaultImpls.plus((JobImpl) parentJob, scheduler));
    }
}
