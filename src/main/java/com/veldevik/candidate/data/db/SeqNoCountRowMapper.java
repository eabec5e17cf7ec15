/*
 * Wraps one chat's max(seqNo) in a QuerySeqNoWithChatId.Impl for querySeqNoWithChatId, acting as a
 * Kotlin reference to that type's constructor.
 */
package com.veldevik.candidate.data.db;

import com.veldevik.candidate.domain.message.QuerySeqNoWithChatId;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

final class SeqNoCountRowMapper extends FunctionReference implements Function1 {
  public static final SeqNoCountRowMapper INSTANCE = new SeqNoCountRowMapper();

  SeqNoCountRowMapper() {
    super(1);
  }

  @NotNull
  public final QuerySeqNoWithChatId.Impl invoke(@Nullable Long max) {
    // max is null when the chat has no rows, and the wrapper keeps that null.
    return new QuerySeqNoWithChatId.Impl(max);
  }

  @Override
  public Object invoke(Object max) {
    // Bridge for untyped callers. An argument that is not a Long fails the cast with
    // ClassCastException.
    return invoke((Long) max);
  }

  @Override
  public final String getName() {
    // Together with getOwner and getSignature, these describe the referenced constructor to Kotlin
    // reflection.
    return "<init>";
  }

  @Override
  public final KDeclarationContainer getOwner() {
    return Reflection.getOrCreateKotlinClass(QuerySeqNoWithChatId.Impl.class);
  }

  @Override
  public final String getSignature() {
    return "<init>(Ljava/lang/Long;)V";
  }
}
