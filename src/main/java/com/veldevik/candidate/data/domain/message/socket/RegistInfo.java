package com.veldevik.candidate.data.domain.message.socket;

import com.google.gson.y.b_2;
import com.veldevik.candidate.data.domain.message.socket.im.ImMessageType;

import i.o2.t.i0;
import i.o2.t.v;
import i.y;

import l.e.a.d_2;
import l.e.a.e_2;

@y(bv = {1, 0, 3}, d1 = "\0\"\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u000e\n\u0002\b\u0007\n\u0002\u0018\u0002\n\u0002\b\u0007\n\u0002\u0010\t\n\u0002\b\u0006\u0018\u00002\u00020\u0001B)\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0003\u0012\b\b\u0002\u0010\u0005\u001a\u00020\u0003\u0012\b\b\u0002\u0010\u0006\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0007R\u000e\u0010\u0004\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\b\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\t\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0R \u0010\n\u001a\u0004\u0018\u00010\u000b8\u0006@\u0006X\u0087\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\f\u0010\r\"\u0004\b\u000e\u0010\u000fR\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0010\u0010\u0011R\u000e\u0010\u0005\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0R\u001e\u0010\u0012\u001a\u0004\u0018\u00010\u0013X\u0086\u000e\u00a2\u0006\u0010\n\u0002\u0010\u0018\u001a\u0004\b\u0014\u0010\u0015\"\u0004\b\u0016\u0010\u0017\u00a8\u0006\u0019", d2 = {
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
    @d_2
    private final String imei;
    @b_2(ImMessageType.MessageTypeDeserializer.class)
    @e_2
    private ImMessageType imMessageType;
    @e_2
    private Long sourceUid;
    private final String accessToken;
    private final String channel;
    private final String platform;

    @e_2
    public final ImMessageType getImMessageType() {
        return this.imMessageType;
    }

    @d_2
    public final String getImei() {
        return this.imei;
    }

    @e_2
    public final Long getSourceUid() {
        return this.sourceUid;
    }

    public final void setImMessageType(@e_2 ImMessageType imMessageType) {
        this.imMessageType = imMessageType;
    }

    public final void setSourceUid(@e_2 Long sourceUid) {
        this.sourceUid = sourceUid;
    }

    public RegistInfo(@d_2 String imei, @d_2 String accessToken, @d_2 String platform, @d_2 String channel) {
        i0.f(imei, "imei");
        i0.f(accessToken, "accessToken");
        i0.f(platform, "platform");
        i0.f(channel, "channel");
        this.imei = imei;
        this.accessToken = accessToken;
        this.platform = platform;
        this.channel = channel;
        this.dToken = this.imei;
        this.did = this.dToken;
    }

    // default-argument constructor: bit 2 defaults platform, bit 3 defaults channel
    public RegistInfo(String imei, String accessToken, String platform, String channel, int mask, v marker) {
        this(imei, accessToken, (mask & 4) != 0 ? "android" : platform, (mask & 8) != 0 ? "cand" : channel);
    }
}
