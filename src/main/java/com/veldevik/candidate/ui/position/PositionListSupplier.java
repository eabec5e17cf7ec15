/*
 * Shared zero-argument function that, on each invoke, asks the API's logic service for the
 * observable list of complaint reasons; callers get that stream only when they invoke it.
 */
package com.veldevik.candidate.ui.position;

import com.veldevik.candidate.data.core.Api;
import com.veldevik.candidate.data.model2.ProjectComplainReason;

import io.reactivex.Observable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import java.util.List;

final class PositionListSupplier
  extends Lambda<Observable<List<ProjectComplainReason>>>
  implements Function0<Observable<List<ProjectComplainReason>>>
{
  public static final PositionListSupplier INSTANCE = new PositionListSupplier();

  @Override
  @NotNull
  public final Observable<List<ProjectComplainReason>> invoke()
  {
    return Api.INSTANCE.getLogic().getComplainReasons();
  }

  PositionListSupplier()
  {
    // The 0 is the arity recorded by Lambda, matching Function0's no-argument invoke.
    super(0);
  }
}
