package com.ixlanor.app.wssocket.error;

/**
 * Why a frame sent with a listener got no reply: the socket is not open, it closed or failed
 * before the reply came, the reply did not come in time, or it was of another type.
 */
public class SocketError extends Exception {

    public SocketError(String message) {
        super(message);
    }

    public SocketError(String message, Throwable cause) {
        super(message, cause);
    }
}
