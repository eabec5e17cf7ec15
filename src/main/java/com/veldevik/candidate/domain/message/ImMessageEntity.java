package com.veldevik.candidate.domain.message;

/**
 * Row of select_for_message_desc: a page of a chat's messages, newest first; all the columns of im_message.
 */
public interface ImMessageEntity extends ImMessageRow {
}
