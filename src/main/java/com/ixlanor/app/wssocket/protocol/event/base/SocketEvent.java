package com.ixlanor.app.wssocket.protocol.event.base;

/**
 * Something that happened on the socket connection: it opened, a frame arrived (data is the
 * deserialized frame), it closed (data is the close reason) or it failed (data is the Throwable).
 */
public class SocketEvent {

    public enum Type {
        OPEN,
        MESSAGE,
        CLOSED,
        FAILURE
    }

    private final Type type;

    private final Object data;

    public SocketEvent(Type type, Object data) {
        this.type = type;
        this.data = data;
    }

    public Type getType() {
        return type;
    }

    public Object getData() {
        return data;
    }
}
