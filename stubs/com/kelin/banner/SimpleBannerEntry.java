// Stand-in for the kelin Banner (com.kelin.banner), not served: only what the app calls.
package com.kelin.banner;

/**
 * An entry holding one value; two entries of the same class with equal values are the same.
 */
public abstract class SimpleBannerEntry<T> implements BannerEntry<T> {
    private final T value;

    public SimpleBannerEntry(T value) {
        this.value = value;
    }

    @Override
    public T getValue() {
        return value;
    }

    @Override
    public boolean same(BannerEntry<?> entry) {
        if (entry == null || entry.getClass() != getClass()) {
            return false;
        }
        return value == null ? entry.getValue() == null : value.equals(entry.getValue());
    }
}
