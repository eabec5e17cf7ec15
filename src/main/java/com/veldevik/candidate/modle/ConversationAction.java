/*
 * The four actions a conversation request can carry.
 */
package com.veldevik.candidate.modle;

public enum ConversationAction {
  TOP, UNTOP, DELETE, REMOVE
}
