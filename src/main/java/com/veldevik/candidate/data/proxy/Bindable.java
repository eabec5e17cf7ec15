/*
 * Lets an implementing object receive an UnBounder through its single bind method.
 */
package com.veldevik.candidate.data.proxy;

import org.jetbrains.annotations.NotNull;

public interface Bindable {
    void bind(@NotNull UnBounder unbound);
}
