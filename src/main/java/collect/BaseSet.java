package collect;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Spliterator;
import java.util.Spliterators;

/**
 * Guava's ImmutableSet under the name the generated component uses: a set that refuses every
 * change and whose spliterator reports CHARACTERISTICS.
 */
public abstract class BaseSet<E> extends AbstractSet<E> {
    /** What the spliterators of these sets report: no changes, no nulls, a fixed order. */
    public static final int CHARACTERISTICS = Spliterator.IMMUTABLE | Spliterator.NONNULL | Spliterator.ORDERED;

    @Override
    public Spliterator<E> spliterator() {
        return Spliterators.spliterator(this, CHARACTERISTICS | Spliterator.DISTINCT);
    }

    @Override
    public final boolean add(E element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean remove(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection<? extends E> elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean removeAll(Collection<?> elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean retainAll(Collection<?> elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }
}
