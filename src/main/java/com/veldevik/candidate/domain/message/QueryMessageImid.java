package com.veldevik.candidate.domain.message;

/**
 * Row of a message looked up by its request id, read for its sender; all the columns of im_message.
 */
public interface QueryMessageImid extends ImMessageRow {
}
