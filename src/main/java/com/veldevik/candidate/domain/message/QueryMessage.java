package com.veldevik.candidate.domain.message;

/**
 * Row of a conversation looked up by its chat id and project id; all the columns of im_conversation.
 */
public interface QueryMessage extends QueryForConversation {
}
