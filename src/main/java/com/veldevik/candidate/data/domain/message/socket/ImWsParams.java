/*
 * Carries the fixed connection settings for the IM websocket: user id, token, host, SSL flag and
 * channel. All are set once in the constructor and handed out unchanged through the WsParams
 * getters.
 */
package com.veldevik.candidate.data.domain.message.socket;

import com.ixlanor.app.wssocket.response.WsParams;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ImWsParams implements WsParams {

    private final long imid;
    @NotNull
    private final String imToken;
    @NotNull
    private final String imHost;

    private final boolean needSSL;

    @NotNull
    private final String channel;

    public ImWsParams(long imid, @NotNull String imToken, @NotNull String imHost, boolean needSSL, @NotNull String channel) {
        // Each string argument is checked before any field is assigned. A null throws at once, so
        // a built instance never holds a null token, host or channel.
        Intrinsics.checkParameterIsNotNull(imToken, "imToken");
        Intrinsics.checkParameterIsNotNull(imHost, "imHost");
        Intrinsics.checkParameterIsNotNull(channel, "channel");
        this.imid = imid;

        this.imToken = imToken;

        this.imHost = imHost;

        this.needSSL = needSSL;

        this.channel = channel;
    }

    @Override
    @NotNull
    public String getChannel() {
        return this.channel;
    }

    @Override
    @NotNull
    public String getImHost() {
        return this.imHost;
    }

    @Override
    @NotNull
    public String getImToken() {
        return this.imToken;
    }

    @Override
    public long getImid() {
        return this.imid;
    }

    @Override
    public boolean getNeedSSL() {
        return this.needSSL;
    }
}
