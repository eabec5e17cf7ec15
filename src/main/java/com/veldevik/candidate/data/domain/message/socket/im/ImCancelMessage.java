/*
 * Holds the request id carried by a message-cancel socket message, read through getRequestId.
 */
package com.veldevik.candidate.data.domain.message.socket.im;

public class ImCancelMessage {
    public String requestId;

    public String getRequestId() {
        return requestId;
    }
}
