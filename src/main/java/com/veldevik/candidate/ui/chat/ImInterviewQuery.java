package com.veldevik.candidate.ui.chat;

import com.veldevik.candidate.data.core.Api;
import com.veldevik.candidate.data.domain.message.ImInterview;

import h.d.b0;

import i.o2.s.l_2;
import i.o2.t.i0;
import i.o2.t.j0;

/**
 * Stateless, so one shared instance turns any id into the Api interview request for that id.
 */
final class ImInterviewQuery extends j0<b0<ImInterview>> implements l_2<String, b0<ImInterview>> {
    public static final ImInterviewQuery INSTANCE = new ImInterviewQuery();

    ImInterviewQuery() {
        super(1);
    }

    @Override
    @l.e.a.d_2
    public final b0<ImInterview> invoke(@l.e.a.d_2 String str) {
        i0.f(str, "it");
        return Api.INSTANCE.getIm().getInterview(str);
    }
}
