package com.veldevik.candidate.ui.chat;

import com.veldevik.candidate.data.core.Api;

import h.d.b0;

import i.o2.s.l_2;
import i.o2.t.i0;
import i.o2.t.j0;

/**
 * Stateless, so one shared instance turns any text into the Api text query.
 */
final class ImTextQuery extends j0<b0<Boolean>> implements l_2<String, b0<Boolean>> {
    public static final ImTextQuery INSTANCE = new ImTextQuery();

    ImTextQuery() {
        super(1);
    }

    @Override
    @l.e.a.d_2
    public final b0<Boolean> invoke(@l.e.a.d_2 String str) {
        i0.f(str, "it");
        return Api.INSTANCE.getIm().queryText(str);
    }
}
