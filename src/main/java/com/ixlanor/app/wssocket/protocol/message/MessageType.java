package com.ixlanor.app.wssocket.protocol.message;

/**
 * One kind of frame the socket can receive. A frame is of this kind when its value under
 * getMessageKey() serializes to the same JSON text as getMessageValue(); its payload is then read
 * from getBodyKey() as an instance of getMessageTarget().
 */
public interface MessageType {

    String getMessageKey();

    Object getMessageValue();

    String getBodyKey();

    Class<?> getMessageTarget();
}
