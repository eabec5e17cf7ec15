package com.veldevik.candidate.ui.search;

import com.veldevik.candidate.data.core.Api;

import h.d.b0;

import i.o2.s.l_2;
import i.o2.t.i0;
import i.o2.t.j0;

import java.util.List;

final class SearchTextLoader extends j0<b0<List<String>>> implements l_2<String, b0<List<String>>> {
   public static final SearchTextLoader INSTANCE = new SearchTextLoader();

   @Override
   @l.e.a.d_2
   public final b0<List<String>> invoke(@l.e.a.d_2 String it) {
      i0.f(it, "it");
      // Each call starts a new suggestion request for the text; nothing here caches or throttles
      // repeated calls.
      return Api.INSTANCE.getLogic().getSuggestions(it);
   }

   SearchTextLoader() {
      super(1);
   }
}
