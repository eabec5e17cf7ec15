package com.veldevik.candidate.data.proxy;

import org.jetbrains.annotations.NotNull;

/**
 * A screen that proxies bind to. It keeps each UnBounder it is given and unbinds them when it
 * goes away. It is a Bindable whose bind is attachToOwner.
 */
public interface ProxyOwner extends Bindable {
    void attachToOwner(@NotNull UnBounder proxy);

    @Override
    default void bind(@NotNull UnBounder unbound) {
        attachToOwner(unbound);
    }
}
