package com.veldevik.candidate.domain.message;

/**
 * Row of query_for_message_with_id: a message looked up by its id or request id; all the columns of im_message.
 */
public interface QueryImMessage extends ImMessageRow {
}
