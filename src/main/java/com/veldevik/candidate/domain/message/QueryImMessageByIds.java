package com.veldevik.candidate.domain.message;

/**
 * Row of query_for_message_with_chatid_and_requestid: a message looked up by chat and request id; all the columns of im_message.
 */
public interface QueryImMessageByIds extends ImMessageRow {
}
