package worker;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import java.util.Map;

import javax.inject.Provider;

/**
 * WorkManager's factory for the workers that need injected dependencies, keyed by the worker's
 * class name. For any other worker it returns null, so WorkManager builds it the default way.
 */
public final class AssistedWorkerFactory extends WorkerFactory {
    private final Map<String, Provider<WorkerCreator>> creators;

    public AssistedWorkerFactory(Map<String, Provider<WorkerCreator>> creators) {
        this.creators = creators;
    }

    @Override
    public ListenableWorker createWorker(Context appContext, String workerClassName, WorkerParameters workerParameters) {
        Provider<WorkerCreator> creator = creators.get(workerClassName);
        if (creator == null) {
            return null;
        }
        return creator.get().create(appContext, workerParameters);
    }
}
