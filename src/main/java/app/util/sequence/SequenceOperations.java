package app.util.sequence;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * Kotlin's sequence operations under the name the keyboard's view model lookup calls.
 */
public final class SequenceOperations {
    private SequenceOperations() {
    }

    /** The non-null results of transform over the sequence, computed lazily. */
    public static <T, R> Sequence<R> mapNotNull(Sequence<? extends T> sequence, Function1<? super T, ? extends R> transform) {
        return SequencesKt.mapNotNull((Sequence<T>) sequence, (Function1<T, R>) transform);
    }

    /** The first element, or null when the sequence is empty. */
    public static <T> T firstOrNull(Sequence<? extends T> sequence) {
        return SequencesKt.firstOrNull(sequence);
    }
}
