/*
 * Exposes the logic API's position-name lookup as one shared, stateless Function1 that maps a
 * JobObjective to an Observable of its name string.
 */
package com.veldevik.candidate.ui.subscribe;

import com.veldevik.candidate.data.core.Api;
import com.veldevik.candidate.data.model2.JobObjective;

import io.reactivex.Observable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

final class PositionNameFetcher extends Lambda<Observable<String>> implements Function1<JobObjective, Observable<String>> {
   public static final PositionNameFetcher INSTANCE = new PositionNameFetcher();

   @Override
   @NotNull
   public final Observable<String> invoke(@NotNull JobObjective it) {
      // A null objective throws here, before the API is reached.
      Intrinsics.checkParameterIsNotNull(it, "it");
      return Api.INSTANCE.getLogic().getPositionName(it);
   }

   PositionNameFetcher() {
      super(1);
   }
}
