/*
 * Holds one push notification's payload: a raw code and a reference id, plus a jump target that
 * callers can set. resolveJumpModel turns the raw code into a JPushJumpModel constant. It does not
 * store the result in jumpModel.
 */
package com.veldevik.candidate.data.model2;

public final class PushMessage implements java.io.Serializable {
    /**
     * Gson fills this field from the JSON key "code"; there is no setter, so apart from Gson it
     * stays null.
     */
    @com.google.gson.annotations.SerializedName(value = "code")
    private java.lang.String code;
    @org.jetbrains.annotations.NotNull()
    private com.veldevik.candidate.data.model2.JPushJumpModel jumpModel = com.veldevik.candidate.data.model2.JPushJumpModel.UNKNOWN;
    @com.google.gson.annotations.SerializedName(value = "refId")
    @org.jetbrains.annotations.Nullable()
    private java.lang.String refId;
    
    public PushMessage() {
        super();
    }
    
    @org.jetbrains.annotations.NotNull()
    public final com.veldevik.candidate.data.model2.JPushJumpModel getJumpModel() {
        return jumpModel;
    }
    
    public final void setJumpModel(@org.jetbrains.annotations.NotNull()
    com.veldevik.candidate.data.model2.JPushJumpModel jumpModel) {
        this.jumpModel = jumpModel;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final java.lang.String getRefId() {
        return refId;
    }
    
    public final void setRefId(@org.jetbrains.annotations.Nullable()
    java.lang.String refId) {
        this.refId = refId;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final com.veldevik.candidate.data.model2.JPushJumpModel resolveJumpModel() {
        java.lang.String code = this.code;
        // A null code is replaced by an empty string because fromText needs a non-null text; no
        // constant's text is empty, so a null code resolves to UNKNOWN.
        return com.veldevik.candidate.data.model2.JPushJumpModel.Companion.fromText(code == null ? "" : code);
    }
}
