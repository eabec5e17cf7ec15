/*
 * Immutable BusEvent carrying one text, which subscribers must treat as possibly null.
 */
package com.veldevik.candidate.event;

import org.jetbrains.annotations.Nullable;

/**
 * 带一条提示文字的事件，如账号下线的原因
 */
public final class MessageEvent implements EventBus.BusEvent {
    @Nullable
    private final String message;

    public MessageEvent(@Nullable String message) {
        this.message = message;
    }

    @Nullable
    public String getMessage() {
        return message;
    }
}
