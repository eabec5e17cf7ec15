/*
 * Turns a typed query into suggestions: each call hands the string to the API logic's
 * getSuggestions and returns its Observable of string lists.
 */
package com.veldevik.candidate.ui.search;

import com.veldevik.candidate.data.core.Api;

import io.reactivex.Observable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;
import org.jetbrains.annotations.NotNull;

final class SearchTextLoader extends Lambda<Observable<List<String>>> implements Function1<String, Observable<List<String>>> {
   public static final SearchTextLoader INSTANCE = new SearchTextLoader();

   @Override
   @NotNull
   public final Observable<List<String>> invoke(@NotNull String it) {
      // A null query fails here, before any request is built.
      Intrinsics.checkParameterIsNotNull(it, "it");
      return Api.INSTANCE.getLogic().getSuggestions(it);
   }

   SearchTextLoader() {
      super(1);
   }
}
