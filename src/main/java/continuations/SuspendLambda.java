package continuations;

import coroutines.context.Continuation;

/**
 * Kotlin's SuspendLambda under the name compiled suspend lambdas extend, with create taking and
 * returning the Continuation type they use. A completion that is not such a Continuation is
 * wrapped so that it is resumed the same way. It is a ContinuationImpl, as Kotlin's SuspendLambda
 * is, without Kotlin's generic function base, so subclasses may implement a function interface
 * raw; arity is the number of parameters the lambda takes.
 */
public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.ContinuationImpl implements Continuation<Object> {
    private final int arity;

    @SuppressWarnings({"unchecked", "rawtypes"})
    protected SuspendLambda(int arity, Continuation<Object> completion) {
        super((kotlin.coroutines.Continuation) completion);
        this.arity = arity;
    }

    public int getArity() {
        return arity;
    }

    public abstract Continuation<app.coroutines.Unit> create(Object value, Continuation<?> completion);

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation) create(value, wrap(completion));
    }

    @SuppressWarnings("unchecked")
    private static <T> Continuation<T> wrap(kotlin.coroutines.Continuation<T> completion) {
        if (completion == null || completion instanceof Continuation) {
            return (Continuation<T>) completion;
        }
        return new Continuation<T>() {
            @Override
            public kotlin.coroutines.CoroutineContext getContext() {
                return completion.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                completion.resumeWith(result);
            }
        };
    }
}
