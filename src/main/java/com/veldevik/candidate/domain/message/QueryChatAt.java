package com.veldevik.candidate.domain.message;

/**
 * Row of a page of a chat's messages after a time, oldest first; all the columns of im_message.
 */
public interface QueryChatAt extends ImMessageRow {
}
