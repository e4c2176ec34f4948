package jh;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Collection helpers. */
public final class j {

    private j() {}

    /** The last element; throws NoSuchElementException when the list is empty. */
    public static <T> T D(List<? extends T> list) {
        return CollectionsKt.last(list);
    }
}
