package com.veldevik.candidate.domain.message;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(bv = {1, 0, 3}, d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\t\n\u0002\b\u0004\bf\u0018\u00002\u00020\u0001:\u0001\u0006R\u0014\u0010\u0002\u001a\u0004\u0018\u00010\u0003X\u00a6\u0004\u00a2\u0006\u0006\u001a\u0004\b\u0004\u0010\u0005\u00a8\u0006\u0007", d2 = {"Lcom/veldevik/candidate/domain/beans/Query_message_laste_time;",
        "", "sendTime", "", "getSendTime", "()Ljava/lang/Long;", "Impl", "data_release"}, k = 1, mv = {1, 1, 15})
public interface QueryMessageLastTime {
    @Nullable
    Long getSendTime();

    public static final class Impl implements QueryMessageLastTime {
        @Nullable
        private final Long sendTime;

        public Impl(@Nullable Long sendTime) {
            super();
            this.sendTime = sendTime;
        }

        @Override
        @Nullable
        public Long getSendTime() {
            return this.sendTime;
        }

        @Override
        @NotNull
        public String toString() {
            return kotlin.text.StringsKt.trimMargin(
                    "\n    |Query_message_laste_time.Impl [\n    |  sendTime: " + this.getSendTime() + "\n    |]\n    ", "|");
        }

        // Takes the current value for every argument whose bit is set in mask
        public static QueryMessageLastTime.Impl copyDefault(QueryMessageLastTime.Impl impl, Long sendTime, int mask, Object marker) {
            if((mask & 1) != 0) {
                sendTime = impl.getSendTime();
            }

            return impl.copy(sendTime);
        }

        @NotNull
        public final QueryMessageLastTime.Impl copy(@Nullable Long sendTime) {
            return new QueryMessageLastTime.Impl(sendTime);
        }

        @Nullable
        public final Long component1() {
            return this.getSendTime();
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if(this != other) {
                if(other instanceof QueryMessageLastTime.Impl && Intrinsics.areEqual(this.getSendTime(), ((QueryMessageLastTime.Impl)other).getSendTime())) {
                    return true;
                }

                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            Long value = this.getSendTime();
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
