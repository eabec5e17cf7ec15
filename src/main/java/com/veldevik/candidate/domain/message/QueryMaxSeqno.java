package com.veldevik.candidate.domain.message;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(bv = {1, 0, 3}, d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\t\n\u0002\b\u0004\bf\u0018\u00002\u00020\u0001:\u0001\u0006R\u0014\u0010\u0002\u001a\u0004\u0018\u00010\u0003X\u00a6\u0004\u00a2\u0006\u0006\u001a\u0004\b\u0004\u0010\u0005\u00a8\u0006\u0007", d2 = {"Lcom/veldevik/candidate/domain/beans/Query_max_seqno;",
        "", "max", "", "getMax", "()Ljava/lang/Long;", "Impl", "data_release"}, k = 1, mv = {1, 1, 15})
public interface QueryMaxSeqno {
    @Nullable
    Long getMax();

    public static final class Impl implements QueryMaxSeqno {
        @Nullable
        private final Long max;

        public Impl(@Nullable Long max) {
            super();
            this.max = max;
        }

        @Override
        @Nullable
        public Long getMax() {
            return this.max;
        }

        @Override
        @NotNull
        public String toString() {
            return kotlin.text.StringsKt.trimMargin(
                    "\n    |Query_max_seqno.Impl [\n    |  max: " + this.getMax() + "\n    |]\n    ", "|");
        }

        // Takes the current value for every argument whose bit is set in mask
        public static QueryMaxSeqno.Impl copyDefault(QueryMaxSeqno.Impl impl, Long max, int mask, Object marker) {
            if((mask & 1) != 0) {
                max = impl.getMax();
            }

            return impl.copy(max);
        }

        @NotNull
        public final QueryMaxSeqno.Impl copy(@Nullable Long max) {
            return new QueryMaxSeqno.Impl(max);
        }

        @Nullable
        public final Long component1() {
            return this.getMax();
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if(this != other) {
                if(other instanceof QueryMaxSeqno.Impl && Intrinsics.areEqual(this.getMax(), ((QueryMaxSeqno.Impl)other).getMax())) {
                    return true;
                }

                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            Long value = this.getMax();
            int hash;
            if(value != null) {
                hash = value.hashCode();
            } else {
                hash = 0;
            }

            return hash;
        }
    }
}
