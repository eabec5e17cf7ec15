/*
 * Holds the debug flag, read once when the class loads, and hands out the environment config,
 * which is built anew from system properties on every getEnvConfig call.
 */
package com.veldevik.candidate;

import com.veldevik.candidate.data.AppConfig;

import org.jetbrains.annotations.NotNull;

/**
 * 运行环境设置
 */
public final class EnvSettings {
  /**
   * 是否是调试环境: the setting candidate.debug, by default AppConfig.DEBUG
   */
  public static final boolean DEBUG =
      Boolean.parseBoolean(System.getProperty("candidate.debug", String.valueOf(AppConfig.DEBUG)));

  private EnvSettings() {
  }

  @NotNull
  public static EnvConfig getEnvConfig() {
    return EnvConfig.getInstance();
  }
}
