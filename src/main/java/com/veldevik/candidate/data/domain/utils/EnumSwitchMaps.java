/*
 * Empty final class with a public no-argument constructor and no members.
 */
package com.veldevik.candidate.data.domain.utils;

public final class EnumSwitchMaps {
  public EnumSwitchMaps() {
  }

}
