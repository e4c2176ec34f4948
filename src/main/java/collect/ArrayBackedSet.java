package collect;

import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.NoSuchElementException;
import java.util.Objects;

/**
 * Guava's RegularImmutableSet under the name the generated component uses: an unchangeable set
 * that keeps its elements in an array, in the order they were given.
 */
public final class ArrayBackedSet<E> extends BaseSet<E> {
    /** The empty set; one instance serves every element type. */
    public static final ArrayBackedSet<Object> EMPTY = new ArrayBackedSet<>(new Object[0]);

    private final Object[] elements;

    private ArrayBackedSet(Object[] elements) {
        this.elements = elements;
    }

    /**
     * A set of the given elements; a repeated element is kept once, at its first place, and a null
     * element is refused.
     */
    @SafeVarargs
    public static <E> ArrayBackedSet<E> of(E... elements) {
        LinkedHashSet<E> distinct = new LinkedHashSet<>();
        for (E element : elements) {
            distinct.add(Objects.requireNonNull(element, "null element"));
        }
        return new ArrayBackedSet<>(distinct.toArray());
    }

    @Override
    public int size() {
        return elements.length;
    }

    @Override
    public boolean contains(Object element) {
        if (element == null) {
            return false;
        }
        for (Object candidate : elements) {
            if (candidate.equals(element)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public Iterator<E> iterator() {
        return new Iterator<E>() {
            private int next;

            @Override
            public boolean hasNext() {
                return next < elements.length;
            }

            @Override
            @SuppressWarnings("unchecked")
            public E next() {
                if (next >= elements.length) {
                    throw new NoSuchElementException();
                }
                return (E) elements[next++];
            }
        };
    }

    @Override
    public Object[] toArray() {
        return Arrays.copyOf(elements, elements.length);
    }
}
