/*
 * Holds one IM socket message envelope that serves as request, outgoing message and received
 * entity, with fields filled by Gson. The method field says which kind of message this is and is
 * read through the ImMessageType deserializer. The payload sits in the untyped body field. getData
 * and setData expose that body as T for the SocketEntity interface, so typed and untyped callers
 * read and write the same storage. The other fields carry routing and ordering data: sender,
 * target groups, sequence number, time and member count.
 */
package com.veldevik.candidate.data.domain.message.socket;

import com.ixlanor.app.wssocket.response.base.SocketEntity;
import com.ixlanor.app.wssocket.response.base.RequestEntity;
import com.ixlanor.app.wssocket.response.base.SendEntity;
import com.veldevik.candidate.data.domain.message.modeltype.ImTextContentType;
import com.veldevik.candidate.data.domain.message.socket.im.ImMessageType;

import java.util.List;

public class BaseSocketMessage<T> implements RequestEntity, SendEntity, SocketEntity<T> {

    /**
     * ver                      -  默认为2
     * requestId            -  请求的唯一id
     * method               -  消息方法
     * body  -  消息体
     * sourceUid    -  发送方用户id
     * seqNo                -  消息在发送端所生成的id
     * targetUids   -  消息接收方的userId
     * targetGids   -  消息接收的群，groupId
     * mid     -  时间，对应 time / mid / sendTime 字段
     * messageType  -  消息类型
     */

    @com.google.gson.annotations.JsonAdapter(ImMessageType.MessageTypeDeserializer.class)
    private ImMessageType method;

    /**
     * A message built in code carries version 2 until setVer-free code overwrites it through Gson.
     * When JSON omits ver and Gson builds the object through the implicit no-arg constructor, the
     * 2 stays.
     */
    private Short ver = 2;

    /**
     * Gson writes this field under the key "time". On reading, it accepts "time", "mid" or
     * "sendTime", so replies that use different key names all land in mid.
     */
    @com.google.gson.annotations.SerializedName(alternate = {"mid", "sendTime"}, value = "time")
    private Long mid;

    //唯一id
    private String requestId;

    private Long seqNo;

    /**
     * The body is kept as Object so one envelope class can carry any payload; typed access goes
     * through getData and setData.
     */
    private Object body;

    private Long sourceUid;

    @com.google.gson.annotations.JsonAdapter(ImTextContentType.ImTextContentTypeDeserializer.class)
    private ImTextContentType messageType;

    @Deprecated
    private List<Long> targetUids;

    private List<String> targetGids;

    //返回的人数或者发送的人数
    private Long memberCount;




    public Object getBody() {
        return body;
    }

    @Override
    public T getData() {
        // The cast is unchecked and erased at runtime, so no check happens here. A body of another
        // type fails with ClassCastException only where the caller uses the result as T.
        return (T) getBody();
    }

    public Long getMemberCount() {
        return memberCount;
    }

    public ImTextContentType getMessageType() {
        return messageType;
    }

    public ImMessageType getMethod() {
        return method;
    }

    public Long getMid() {
        return mid;
    }

    public String getRequestId() {
        return requestId;
    }

    public Long getSeqNo() {
        return seqNo;
    }

    public Long getSourceUid() {
        return sourceUid;
    }

    public List<String> getTargetGids() {
        return targetGids;
    }

    @Deprecated
    public List<Long> getTargetUids() {
        return targetUids;
    }

    public Short getVer() {
        return ver;
    }


    public void setBody(Object body) {
        this.body = body;
    }

    @Override
    public void setData(T data) {
        // Routes through setBody so getBody and getData always see the same value.
        this.setBody(data);
    }

    public void setMemberCount(Long memberCount) {
        this.memberCount = memberCount;
    }

    public void setMessageType(ImTextContentType messageType) {
        this.messageType = messageType;
    }

    public void setMethod(ImMessageType method) {
        this.method = method;
    }

    public void setMid(Long mid) {
        this.mid = mid;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setSeqNo(Long seqNo) {
        this.seqNo = seqNo;
    }

    public void setSourceUid(Long sourceUid) {
        this.sourceUid = sourceUid;
    }

    public void setTargetGids(List<String> targetGids) {
        this.targetGids = targetGids;
    }

    @Deprecated
    public void setTargetUids(List<Long> targetUids) {
        this.targetUids = targetUids;
    }


}
