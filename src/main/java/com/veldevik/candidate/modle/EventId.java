/*
 * Enumerates the event codes handed to the tracking layer. Each constant carries a fixed code
 * string and returns it through getEventId, which implements EventTrackable, so any constant can
 * be passed wherever a trackable event is expected.
 */
package com.veldevik.candidate.modle;

import com.veldevik.candidate.dialog.track.EventTrackable;

import org.jetbrains.annotations.NotNull;

public enum EventId implements EventTrackable {


    BIND_BANK_CARD_SUCCESS("B0010"),//绑定银行卡成功
    APPLY_WITHDRAW_DEPOSIT("B0011"),//申请提现
    WITHDRAW_DEPOSIT_SUCCESS("B0012"),//提现成功
    ENTRUST_CANDIDATE_SUCCESS("B0015"), //委托成功

    /**
     * The L-prefixed constants use their own name as their code, so the constant name and the
     * reported string match; change both together if one is renamed.
     */
    L1001("L1001"),
    L1002("L1002"),
    L1003("L1003"),
    L1004("L1004"),
    L1005("L1005"),
    L1006("L1006"),
    L1007("L1007"),
    L1008("L1008"),
    L1009("L1009"),
    L1010("L1010"),
    L1011("L1011"),
    L1012("L1012"),
    L1013("L1013"),
    L1014("L1014"),
    L1015("L1015"),
    L1016("L1016"),
    L1017("L1017"),
    L1018("L1018"),
    L1019("L1019"),
    L1020("L1020"),
    L1021("L1021"),
    L1022("L1022"),
    L1023("L1023"),
    L1024("L1024"),
    L1025("L1025"),
    L1026("L1026"),
    L1027("L1027"),
    L1028("L1028"),
    L1029("L1029"),
    L1030("L1030"),
    L1031("L1031"),
    L1032("L1032"),
    L1033("L1033"),
    L1034("L1034"),
    L1035("L1035"),
    L1036("L1036"),

    L2001("L2001"),
    L2002("L2002"),
    L2003("L2003");

    @NotNull
    private final String eventId;

    EventId(String eventId) {
        this.eventId = eventId;
    }

    @Override
    @NotNull
    public String getEventId() {
        return eventId;
    }
}
