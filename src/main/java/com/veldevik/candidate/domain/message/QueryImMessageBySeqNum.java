package com.veldevik.candidate.domain.message;

/**
 * Row of query_message_by_seqnm: a chat's message with a sequence number; all the columns of im_message.
 */
public interface QueryImMessageBySeqNum extends ImMessageRow {
}
