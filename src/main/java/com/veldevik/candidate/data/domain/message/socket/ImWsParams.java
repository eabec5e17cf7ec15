package com.veldevik.candidate.data.domain.message.socket;

import com.ixlanor.app.wssocket.r.a;

import i.o2.t.i0;

import l.e.a.d_2;

public final class ImWsParams implements a {

    private final long imid;
    @d_2
    private final String imToken;
    @d_2
    private final String imHost;

    /**
     * Primitive, so it is never absent and defaults to nothing but what the caller passes.
     */
    private final boolean needSSL;

    @d_2
    private final String channel;

    /**
     * All fields are final and assigned only here. The three strings are each passed to a check
     * before any field is set.
     */
    public ImWsParams(long imid, @d_2 String imToken, @d_2 String imHost, boolean needSSL, @d_2 String channel) {
        i0.f(imToken, "imToken");
        i0.f(imHost, "imHost");
        i0.f(channel, "channel");
        this.imid = imid;

        this.imToken = imToken;

        this.imHost = imHost;

        this.needSSL = needSSL;

        this.channel = channel;
    }

    @Override
    @d_2
    public String getChannel() {
        return this.channel;
    }

    @Override
    @d_2
    public String getImHost() {
        return this.imHost;
    }

    @Override
    @d_2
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
