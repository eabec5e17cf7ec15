package com.ixlanor.app.wssocket.response;

/**
 * What a client needs to reach and log in to the IM socket: its IM id and token, the host, whether
 * the connection uses SSL, and the channel it reports at login.
 */
public interface WsParams {

    long getImid();

    String getImToken();

    String getImHost();

    boolean getNeedSSL();

    String getChannel();
}
