package com.veldevik.candidate.data.domain.message.socket;

import kotlin.jvm.JvmOverloads;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Metadata;

import org.jetbrains.annotations.Nullable;

@Metadata(bv = {1, 0, 3}, d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u000e\n\u0002\b\u0005\u0018\u00002\u00020\u0001B\u0013\b\u0007\u0012\n\b\u0002\u0010\u0002\u001a\u0004\u0018\u00010\u0003\u00a2\u0006\u0002\u0010\u0004R\u001c\u0010\u0002\u001a\u0004\u0018\u00010\u0003X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0005\u0010\u0006\"\u0004\b\u0007\u0010\u0004\u00a8\u0006\b", d2 = {
		"Lcom/veldevik/candidate/data/domain/message/socket/Offline;", "", "offlineMsg", "", "(Ljava/lang/String;)V",
		"getOfflineMsg", "()Ljava/lang/String;", "setOfflineMsg", "data_release"}, k = 1, mv = {1, 1, 15})
public final class Offline {

    @Nullable
    private String offlineMsg;

    @Nullable
    public final String getOfflineMsg() {
        return this.offlineMsg;
    }

    public final void setOfflineMsg(@Nullable String offlineMsg) {
        this.offlineMsg = offlineMsg;
    }

    @JvmOverloads
    public Offline(@Nullable String offlineMsg) {
        this.offlineMsg = offlineMsg;
    }

    // default-argument constructor: bit 0 of mask means offlineMsg defaults to ""
    public Offline(String offlineMsg, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : offlineMsg);
    }

    @JvmOverloads
    public Offline() {
        this((String) null, 1, (DefaultConstructorMarker) null);
    }
}
