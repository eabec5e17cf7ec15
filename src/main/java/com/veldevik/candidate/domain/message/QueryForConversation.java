package com.veldevik.candidate.domain.message;

/**
 * Row of query_for_conversation: a conversation looked up by its chat id; all the columns of im_conversation.
 */
public interface QueryForConversation extends ImConversationRow {
}
