/*
 * Orders ChannelOrder items by their order field using Kotlin's compareValues, where null sorts
 * before any value.
 */
package app.sort;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

import app.model.ChannelOrder;

public final class ItemNameComparator<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        return ComparisonsKt.compareValues(((ChannelOrder) t).order, ((ChannelOrder) t2).order);
    }
}
