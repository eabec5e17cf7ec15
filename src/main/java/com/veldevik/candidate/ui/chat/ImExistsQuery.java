package com.veldevik.candidate.ui.chat;

import com.veldevik.candidate.data.core.Api;

import h.d.b0;

import i.o2.s.l_2;
import i.o2.t.i0;
import i.o2.t.j0;

/**
 * Stateless, so one shared instance serves every chat id passed to the Api existence check.
 */
final class ImExistsQuery extends j0<b0<Boolean>> implements l_2<String, b0<Boolean>> {
    public static final ImExistsQuery INSTANCE = new ImExistsQuery();

    ImExistsQuery() {
        super(1);
    }

    @Override
    @l.e.a.d_2
    public final b0<Boolean> invoke(@l.e.a.d_2 String str) {
        i0.f(str, "id");
        return Api.INSTANCE.getIm().isExists(str);
    }
}
