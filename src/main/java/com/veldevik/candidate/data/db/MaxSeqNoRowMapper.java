/*
 * Wraps the table-wide max(seqNo), which may be null, in a QueryMaxSeqno.Impl for queryMaxSeqno,
 * acting as a Kotlin reference to that type's constructor.
 */
package com.veldevik.candidate.data.db;

import com.veldevik.candidate.domain.message.QueryMaxSeqno;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

final class MaxSeqNoRowMapper extends FunctionReference implements Function1 {
  public static final MaxSeqNoRowMapper INSTANCE = new MaxSeqNoRowMapper();

  MaxSeqNoRowMapper() {
    super(1);
  }

  @NotNull
  public final QueryMaxSeqno.Impl invoke(@Nullable Long max) {
    return new QueryMaxSeqno.Impl(max);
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
    return Reflection.getOrCreateKotlinClass(QueryMaxSeqno.Impl.class);
  }

  @Override
  public final String getSignature() {
    return "<init>(Ljava/lang/Long;)V";
  }
}
