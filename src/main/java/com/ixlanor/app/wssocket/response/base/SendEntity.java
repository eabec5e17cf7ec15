package com.ixlanor.app.wssocket.response.base;

/**
 * A frame that WebSocketManager may write to the socket; it is written as its Gson JSON.
 */
public interface SendEntity {
}
