package com.veldevik.candidate.domain.message;

/**
 * Row of query_message_by_send_time: a chat's message sent at a time; all the columns of im_message.
 */
public interface QueryMessageBySendTime extends ImMessageRow {
}
