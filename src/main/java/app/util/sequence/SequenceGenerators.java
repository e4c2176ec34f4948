package app.util.sequence;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * Kotlin's sequence builders under the name the keyboard's view model lookup calls.
 */
public final class SequenceGenerators {
    private SequenceGenerators() {
    }

    /** seed, then next applied to each element until it gives null. */
    public static <T> Sequence<T> generateSequence(T seed, Function1<? super T, ? extends T> next) {
        return SequencesKt.generateSequence(seed, next);
    }
}
