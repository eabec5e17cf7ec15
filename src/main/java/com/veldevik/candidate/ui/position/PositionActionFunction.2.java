package com.veldevik.candidate.ui.position;

import com.veldevik.candidate.data.core.Api;
import com.veldevik.candidate.data.model2.PositionCollectReq;

import io.reactivex.Observable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class PositionActionFunction
  extends Lambda<Observable<Boolean>>
  implements Function1<PositionCollectReq, Observable<Boolean>>
{
  public static final PositionActionFunction INSTANCE = new PositionActionFunction();

  @Override
  @NotNull
  public final Observable<Boolean> invoke(@NotNull PositionCollectReq req)
  {
    // A null request throws here, reported under the name "it", before any call reaches the logic
    // API.
    Intrinsics.checkParameterIsNotNull(req, "it");
    return Api.INSTANCE.getLogic().collectPosition(req);
  }

  PositionActionFunction()
  {
    // Arity 1 matches Function1's single argument.
    super(1);
  }
}
