/*
 * Wraps the logic API's name lookup by id as one shared one-argument function, so it can be passed
 * where a Function1 from an id to an Observable of the name is expected.
 */
package com.veldevik.candidate.ui.subscribe;

import com.veldevik.candidate.data.core.Api;

import io.reactivex.Observable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

final class NameByIdLoader extends Lambda implements Function1 {
   public static final NameByIdLoader INSTANCE = new NameByIdLoader();

   @NotNull
   public final Observable<String> loadNameById(long it) {
      return Api.INSTANCE.getLogic().getNameById(it);
   }

   @Override
   public Object invoke(Object o) {
      // Any Number is accepted and widened to long, so Integer or Long ids both work; a non-Number
      // argument throws ClassCastException.
      return loadNameById(((Number)o).longValue());
   }

   NameByIdLoader() {
      super(1);
   }
}
