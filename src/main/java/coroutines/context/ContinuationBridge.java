package coroutines.context;

import androidx.annotation.NonNull;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * Hands a Continuation to code written against d_2: resuming this resumes the wrapped one.
 */
public final class ContinuationBridge<T> implements d_2<T> {
    private final Continuation<T> continuation;

    public ContinuationBridge(Continuation<T> continuation) {
        this.continuation = continuation;
    }

    @NonNull
    @Override
    public CoroutineContext getContext() {
        return continuation.getContext();
    }

    @Override
    public void resumeWith(@NonNull Object result) {
        continuation.resumeWith(result);
    }
}
