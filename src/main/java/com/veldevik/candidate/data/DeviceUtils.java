package com.veldevik.candidate.data;

import org.jetbrains.annotations.NotNull;

/**
 * 设备与存储相关的工具
 */
public final class DeviceUtils {

  private DeviceUtils() {
  }

  /**
   * 图片地址的前缀: the storage root with a trailing "/", the same prefix that
   * CandidateMapper.toAbsoluteUrl puts before a relative image path.
   */
  @NotNull
  public static String imageHost() {
    String root = StorageConfig.INSTANCE.getRootDir();
    return root.endsWith("/") ? root : root + "/";
  }
}
