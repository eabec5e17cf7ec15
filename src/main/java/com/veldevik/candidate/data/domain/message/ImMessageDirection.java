package com.veldevik.candidate.data.domain.message;

/**
 * Which side of a message the next page of a conversation lies on.
 */
public enum ImMessageDirection {
    /** messages sent before it */
    OLDER,
    /** messages sent after it */
    NEWER
}
