/*
 * Shared zero-argument function that, on each invoke, asks the API's auth service for the token as
 * an observable string.
 */
package com.veldevik.candidate.ui.position;

import com.veldevik.candidate.data.core.Api;

import io.reactivex.Observable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class RemoteStringSupplier
  extends Lambda<Observable<String>>
  implements Function0<Observable<String>>
{
  public static final RemoteStringSupplier INSTANCE = new RemoteStringSupplier();

  @Override
  @NotNull
  public final Observable<String> invoke()
  {
    return Api.INSTANCE.getAuth().getToken();
  }

  RemoteStringSupplier()
  {
    // Arity 0 matches Function0's no-argument invoke.
    super(0);
  }
}
