/*
 * Payload announcing that an account is frozen or unfrozen.
 */
package com.veldevik.candidate.data.domain.message.socket;

/**
 * 封号.
 */

public class LockMessage {

  //对方是否在线
  public boolean targetIsOnline;
  //0:解封,1:封号
  public int isFreeze;
  public long imid;

}
