/*
 * Enumerates the send states of a message by integer id, with a companion lookup that turns an id
 * back into a state and a Gson adapter, named by @JsonAdapter, that is given every constant.
 */
package com.veldevik.candidate.data.domain.message.modeltype;

import com.google.gson.annotations.JsonAdapter;
import com.veldevik.candidate.data.domain.utils.EnumDeserializers;

import org.jetbrains.annotations.NotNull;

@JsonAdapter(ImSendStatus.ImSendStatusDeserializer.class)
public enum ImSendStatus implements EnumDeserializers.SerializableEnum {
    FAILED(0),
    SENDING(1),
    SUCCESS(2),
    DISTURB_ME_2_OTHER(3),
    DISTURB_OTHER_2_ME(4);

    public static final Companion Companion = new Companion();
    private final int id;

    private ImSendStatus(int id) {
        this.id = id;
    }

    @Override
    public int getId() {
        return this.id;
    }

    public static final class Companion {
        private Companion() {
        }

        @NotNull
        public final ImSendStatus transFer(int id) {
            ImSendStatus[] statuses = ImSendStatus.values();
            for (ImSendStatus t : statuses) {
                if (t.getId() == id) {
                    return t;
                }
            }

            // An unmatched id yields FAILED rather than null, so transFer(7) gives FAILED, just as
            // transFer(0) does, and callers cannot tell the two apart.
            return ImSendStatus.FAILED;
        }
    }

    public static final class ImSendStatusDeserializer extends EnumDeserializers.IntEnumEnumSerializer<ImSendStatus> {
        @Override
        @NotNull
        protected ImSendStatus[] getSerializableValues() {
            return ImSendStatus.values();
        }
    }
}
