package com.veldevik.candidate.domain.message;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(bv = {1, 0, 3}, d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u000e\n\u0002\b\u0006\bf\u0018\u00002\u00020\u0001:\u0001\bR\u0012\u0010\u0002\u001a\u00020\u0003X\u00a6\u0004\u00a2\u0006\u0006\u001a\u0004\b\u0004\u0010\u0005R\u0012\u0010\u0006\u001a\u00020\u0003X\u00a6\u0004\u00a2\u0006\u0006\u001a\u0004\b\u0007\u0010\u0005\u00a8\u0006\t", d2 = {"Lcom/veldevik/candidate/domain/beans/Im_message_obj;",
        "", "_id", "", "get_id", "()Ljava/lang/String;", "obj_text", "getObj_text", "Impl", "data_release"}, k = 1, mv = {1,
        1, 15})
public interface ImMessageObj {
    @NotNull
    String get_id();

    @NotNull
    String getObj_text();

    public static final class Impl implements ImMessageObj {
        @NotNull
        private final String messageId;
        @NotNull
        private final String objText;

        public Impl(@NotNull String _id, @NotNull String obj_text) {
            Intrinsics.checkParameterIsNotNull(_id, "_id");
            Intrinsics.checkParameterIsNotNull(obj_text, "obj_text");
            this.messageId = _id;
            this.objText = obj_text;
        }

        @Override
        @NotNull
        public String getObj_text() {
            return this.objText;
        }

        @Override
        @NotNull
        public String get_id() {
            return this.messageId;
        }

        @Override
        @NotNull
        public String toString() {
            return kotlin.text.StringsKt.trimMargin(
                    "\n    |Im_message_obj.Impl [\n    |  _id: " + this.get_id() + "\n    |  obj_text: " + this.getObj_text() + "\n    |]\n    ", "|");
        }

        // Takes the current value for every argument whose bit is set in mask
        public static ImMessageObj.Impl copyDefault(ImMessageObj.Impl impl, String _id, String obj_text, int mask, Object marker) {
            if((mask & 1) != 0) {
                _id = impl.get_id();
            }

            if((mask & 2) != 0) {
                obj_text = impl.getObj_text();
            }

            return impl.copy(_id, obj_text);
        }

        @NotNull
        public final ImMessageObj.Impl copy(@NotNull String _id, @NotNull String obj_text) {
            Intrinsics.checkParameterIsNotNull(_id, "_id");
            Intrinsics.checkParameterIsNotNull(obj_text, "obj_text");
            return new ImMessageObj.Impl(_id, obj_text);
        }

        @NotNull
        public final String component1() {
            return this.get_id();
        }

        @NotNull
        public final String component2() {
            return this.getObj_text();
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if(this != other) {
                if(other instanceof ImMessageObj.Impl) {
                    ImMessageObj.Impl that = (ImMessageObj.Impl)other;
                    if(Intrinsics.areEqual(this.get_id(), that.get_id()) && Intrinsics.areEqual(this.getObj_text(), that.getObj_text())) {
                        return true;
                    }

                    return false;
                }

                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            String value = this.get_id();
            int objTextHash = 0;
            int idHash;
            if(value != null) {
                idHash = value.hashCode();
            } else {
                idHash = 0;
            }

            value = this.getObj_text();
            if(value != null) {
                objTextHash = value.hashCode();
            }

            return idHash * 31 + objTextHash;
        }
    }
}
