package com.veldevik.candidate.data.domain.message.socket;

import com.google.gson.annotations.JsonAdapter;
import com.veldevik.candidate.data.domain.message.socket.im.ImMessageType;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(bv = {1, 0, 3}, d1 = "\0\"\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u000e\n\u0002\b\u0007\n\u0002\u0018\u0002\n\u0002\b\u0007\n\u0002\u0010\t\n\u0002\b\u0006\u0018\u00002\u00020\u0001B)\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0003\u0012\b\b\u0002\u0010\u0005\u001a\u00020\u0003\u0012\b\b\u0002\u0010\u0006\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0007R\u000e\u0010\u0004\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\b\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\t\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0R \u0010\n\u001a\u0004\u0018\u00010\u000b8\u0006@\u0006X\u0087\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\f\u0010\r\"\u0004\b\u000e\u0010\u000fR\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0010\u0010\u0011R\u000e\u0010\u0005\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0R\u001e\u0010\u0012\u001a\u0004\u0018\u00010\u0013X\u0086\u000e\u00a2\u0006\u0010\n\u0002\u0010\u0018\u001a\u0004\b\u0014\u0010\u0015\"\u0004\b\u0016\u0010\u0017\u00a8\u0006\u0019", d2 = {
		"Lcom/veldevik/candidate/data/domain/message/socket/RegistInfo;", "", "imei", "", "accessToken", "platform", "channel",
		"(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", "dToken", "did", "imMessageType",
		"Lcom/veldevik/candidate/data/domain/message/socket/im/ImMessageType;", "getImMessageType",
		"()Lcom/veldevik/candidate/data/domain/message/socket/im/ImMessageType;", "setImMessageType",
		"(Lcom/veldevik/candidate/data/domain/message/socket/im/ImMessageType;)V", "getImei", "()Ljava/lang/String;",
		"sourceUid", "", "getSourceUid", "()Ljava/lang/Long;", "setSourceUid", "(Ljava/lang/Long;)V",
		"Ljava/lang/Long;", "data_release"}, k = 1, mv = {1, 1, 15})
public final class RegistInfo {
    private final String did;
    private final String dToken;
    @NotNull
    private final String imei;
    @JsonAdapter(ImMessageType.MessageTypeDeserializer.class)
    @Nullable
    private ImMessageType imMessageType;
    @Nullable
    private Long sourceUid;
    private final String accessToken;
    private final String channel;
    private final String platform;

    @Nullable
    public final ImMessageType getImMessageType() {
        return this.imMessageType;
    }

    @NotNull
    public final String getImei() {
        return this.imei;
    }

    @Nullable
    public final Long getSourceUid() {
        return this.sourceUid;
    }

    public final void setImMessageType(@Nullable ImMessageType imMessageType) {
        this.imMessageType = imMessageType;
    }

    public final void setSourceUid(@Nullable Long sourceUid) {
        this.sourceUid = sourceUid;
    }

    public RegistInfo(@NotNull String imei, @NotNull String accessToken, @NotNull String platform, @NotNull String channel) {
        Intrinsics.checkParameterIsNotNull(imei, "imei");
        Intrinsics.checkParameterIsNotNull(accessToken, "accessToken");
        Intrinsics.checkParameterIsNotNull(platform, "platform");
        Intrinsics.checkParameterIsNotNull(channel, "channel");
        this.imei = imei;
        this.accessToken = accessToken;
        this.platform = platform;
        this.channel = channel;
        this.dToken = this.imei;
        this.did = this.dToken;
    }

    // default-argument constructor: bit 2 defaults platform, bit 3 defaults channel
    public RegistInfo(String imei, String accessToken, String platform, String channel, int mask, DefaultConstructorMarker marker) {
        this(imei, accessToken, (mask & 4) != 0 ? "android" : platform, (mask & 8) != 0 ? "cand" : channel);
    }
}
