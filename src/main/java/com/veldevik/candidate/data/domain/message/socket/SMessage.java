/*
 * Holds one chat message as Gson maps it: ids and ordering numbers, text or image content, and
 * display metadata in the nested Meta. Getters and setters only read and write fields. myText,
 * othersText, referenceId and imConfirmType have getters but no setters, so only deserialization
 * fills them.
 */
package com.veldevik.candidate.data.domain.message.socket;

import com.google.gson.annotations.JsonAdapter;
import com.veldevik.candidate.data.domain.message.modeltype.ImConfirmType;
import com.veldevik.candidate.data.domain.message.modeltype.ImDisplayType;
import com.veldevik.candidate.data.domain.message.modeltype.ImTextContentType;
import com.veldevik.candidate.data.domain.message.socket.im.ImMessageType;

import java.util.List;

/**
 * 聊天消息体: the body of a MESSAGE_RECEIVED frame, and the content of a message fetched from the
 * server. chatId, sourceId, seqNo, mid, messageType and methodType are copied in from the envelope
 * when a frame is read. url, size, width and height describe an image.
 */
public class SMessage {

    private String requestId;
    private String chatId;
    /**
     * Long is boxed here, as is each id or number field below, so it stays null when the JSON
     * omits it. Unboxing a missing value into a long throws NullPointerException.
     */
    private Long sourceId;
    private Long seqNo;
    private Long mid;
    /**
     * With no adapter on this field, Gson reads it through whatever mapping ImTextContentType
     * itself declares or through its default handling of enums.
     */
    private ImTextContentType messageType;
    /**
     * Sent as the method's numeric id, like the envelope's method.
     */
    @JsonAdapter(ImMessageType.MessageTypeDeserializer.class)
    private ImMessageType methodType;
    /**
     * textContent, myText and othersText are separate fields, and nothing in this class derives
     * one from another.
     */
    private String textContent;
    private String myText;
    private String othersText;
    private String referenceId;
    private ImConfirmType imConfirmType;
    private String url;
    /**
     * Size and the two dimensions are boxed Doubles, so a text message without them keeps all
     * three null.
     */
    private Double size;
    private Double width;
    private Double height;
    /**
     * Null when the JSON has no meta object, so callers must check it before reading displayType
     * or operations.
     */
    private Meta meta;

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public String getChatId() {
        return chatId;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public Long getSourceId() {
        return sourceId;
    }

    public void setSourceId(Long sourceId) {
        this.sourceId = sourceId;
    }

    public Long getSeqNo() {
        return seqNo;
    }

    public void setSeqNo(Long seqNo) {
        this.seqNo = seqNo;
    }

    public Long getMid() {
        return mid;
    }

    public void setMid(Long mid) {
        this.mid = mid;
    }

    public ImTextContentType getMessageType() {
        return messageType;
    }

    public void setMessageType(ImTextContentType messageType) {
        this.messageType = messageType;
    }

    public ImMessageType getMethodType() {
        return methodType;
    }

    public void setMethodType(ImMessageType methodType) {
        this.methodType = methodType;
    }

    public String getTextContent() {
        return textContent;
    }

    public void setTextContent(String textContent) {
        this.textContent = textContent;
    }

    public String getMyText() {
        return myText;
    }

    public String getOthersText() {
        return othersText;
    }

    public String getReferenceId() {
        return referenceId;
    }

    public ImConfirmType getImConfirmType() {
        return imConfirmType;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Double getSize() {
        return size;
    }

    public void setSize(Double size) {
        this.size = size;
    }

    public Double getWidth() {
        return width;
    }

    public void setWidth(Double width) {
        this.width = width;
    }

    public Double getHeight() {
        return height;
    }

    public void setHeight(Double height) {
        this.height = height;
    }

    public Meta getMeta() {
        return meta;
    }

    public void setMeta(Meta meta) {
        this.meta = meta;
    }

    /**
     * Who sees the message (displayType) and the operations it offers, by ImOperationType name.
     */
    public static class Meta {

        private ImDisplayType displayType;
        /**
         * The operations are kept as raw strings, so a name that matches no known operation still
         * survives parsing.
         */
        private List<String> operations;

        public ImDisplayType getDisplayType() {
            return displayType;
        }

        public void setDisplayType(ImDisplayType displayType) {
            this.displayType = displayType;
        }

        public List<String> getOperations() {
            return operations;
        }

        public void setOperations(List<String> operations) {
            this.operations = operations;
        }
    }
}
