package com.ixlanor.app.wssocket.response.base;

/**
 * A frame read from or written to the socket. data is the typed payload that Deserializer puts in
 * after matching the frame's MessageType.
 */
public interface SocketEntity<T> {

    T getData();

    void setData(T data);
}
