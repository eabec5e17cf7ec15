package com.veldevik.candidate.data.domain.model.description;

import org.jetbrains.annotations.NotNull;

/**
 * An item checked before it is saved.
 */
public interface MeetCondition {

    /**
     * The message that tells what is still missing, "" when the item can be saved.
     */
    @NotNull
    String isMeetCondition();
}
