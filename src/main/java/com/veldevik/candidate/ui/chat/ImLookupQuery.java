package com.veldevik.candidate.ui.chat;

import com.veldevik.candidate.data.core.Api;

import h.d.b0;

import i.o2.s.l_2;
import i.o2.t.i0;
import i.o2.t.j0;

/**
 * Stateless, so one shared instance maps any chat id to the Api lookup request.
 */
final class ImLookupQuery extends j0<b0<Boolean>> implements l_2<String, b0<Boolean>> {
    public static final ImLookupQuery INSTANCE = new ImLookupQuery();

    ImLookupQuery() {
        super(1);
    }

    @Override
    @l.e.a.d_2
    public final b0<Boolean> invoke(@l.e.a.d_2 String str) {
        i0.f(str, "id");
        return Api.INSTANCE.getIm().lookup(str);
    }
}
