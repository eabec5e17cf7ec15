/*
 * Holds a socket error reply. The constant shares its id 0x03000001 with
 * ImMessageType.FROZEN_ACCOUNT.
 */
package com.veldevik.candidate.data.domain.message.socket.im;

public class ImErrorMessage {
    public static final int SERVICE_ACCOUNT_INVALID_MESSAGE = 0x03000001;
    public String requestId;
    public String errMsg;
    public Integer errCode;
    public Long sentTime;
}
