package worker;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

/**
 * Builds one kind of worker with its injected dependencies.
 */
public interface WorkerCreator {
    ListenableWorker create(Context context, WorkerParameters params);
}
