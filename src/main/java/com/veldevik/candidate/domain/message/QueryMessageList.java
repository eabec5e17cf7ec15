package com.veldevik.candidate.domain.message;

/**
 * Row of all conversations, pinned ones first, then the latest first; all the columns of im_conversation.
 */
public interface QueryMessageList extends QueryForConversation {
}
