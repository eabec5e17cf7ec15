/*
 * Body of a registration reply; Gson fills the public fields directly from JSON. The method field
 * goes through the ImMessageType deserializer. sendTime stays a String while mid and seqNo are
 * numbers.
 */
package com.veldevik.candidate.data.domain.message.socket;

import com.google.gson.annotations.JsonAdapter;
import com.veldevik.candidate.data.domain.message.socket.im.ImMessageType;

public class RegistSuccess {

    /**
     * memberCount : 11
     * mid : 1495008305302
     * method : im.register
     * requestId : 1495008304036
     * sendTime : 1495008304036
     * seqNo : 1495008305087
     */
    public Long memberCount;
    public Long mid;
    @JsonAdapter(ImMessageType.MessageTypeDeserializer.class)
    public ImMessageType method;
    public String requestId;
    public String sendTime;
    public Long seqNo;

    /**
     * Only requestId and sendTime are printed, so log lines omit memberCount, mid, method and
     * seqNo.
     */
    @Override
    public String toString() {
        return "RegistSuccess{" +
                "requestId='" + requestId + '\'' +
                ", sendTime='" + sendTime + '\'' +
                '}';
    }
}
