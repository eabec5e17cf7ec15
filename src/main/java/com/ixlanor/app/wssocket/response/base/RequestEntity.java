package com.ixlanor.app.wssocket.response.base;

/**
 * A frame that carries a request id. WebSocketManager pairs a reply with the listener of the sent
 * frame that has the same request id.
 */
public interface RequestEntity {

    String getRequestId();
}
