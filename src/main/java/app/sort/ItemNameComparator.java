package app.sort;

import c2.x_2;

import java.util.Comparator;

import app.model.ChannelOrder;

/**
 * Despite the name, compares ChannelOrder.order values; every element must be a ChannelOrder or
 * the cast throws.
 */
public final class ItemNameComparator<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        return x_2.j(((ChannelOrder) t).order, ((ChannelOrder) t2).order);
    }
}
