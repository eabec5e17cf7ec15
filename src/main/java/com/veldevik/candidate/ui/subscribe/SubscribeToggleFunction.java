/*
 * Turns a PositionInfo into the Observable of Boolean returned by the logic API's
 * subscribePosition call, packaged as one shared Function1 instance that callers can pass around
 * as a function value.
 */
package com.veldevik.candidate.ui.subscribe;

import com.veldevik.candidate.data.core.Api;
import com.veldevik.candidate.data.model.PositionInfo;

import io.reactivex.Observable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

final class SubscribeToggleFunction extends Lambda<Observable<Boolean>> implements Function1<PositionInfo, Observable<Boolean>> {
   public static final SubscribeToggleFunction INSTANCE = new SubscribeToggleFunction();

   @Override
   @NotNull
   public final Observable<Boolean> invoke(@NotNull PositionInfo it) {
      // A null PositionInfo throws here, so no request starts.
      Intrinsics.checkParameterIsNotNull(it, "it");
      return Api.INSTANCE.getLogic().subscribePosition(it);
   }

   SubscribeToggleFunction() {
      super(1);
   }
}
