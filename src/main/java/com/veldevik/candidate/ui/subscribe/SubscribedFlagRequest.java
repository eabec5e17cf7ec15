/*
 * Wraps the logic API's setSubscribed call as one shared Function1 from a Boolean flag to an
 * Observable of Boolean.
 */
package com.veldevik.candidate.ui.subscribe;

import com.veldevik.candidate.data.core.Api;

import io.reactivex.Observable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

final class SubscribedFlagRequest extends Lambda implements Function1 {
   public static final SubscribedFlagRequest INSTANCE = new SubscribedFlagRequest();

   @NotNull
   public final Observable<Boolean> requestSubscribed(boolean ok) {
      return Api.INSTANCE.getLogic().setSubscribed(ok);
   }

   @Override
   public Object invoke(Object o) {
      // The argument is cast and unboxed, so a null or non-Boolean value throws before the API
      // call.
      return requestSubscribed((Boolean)o);
   }

   SubscribedFlagRequest() {
      super(1);
   }
}
