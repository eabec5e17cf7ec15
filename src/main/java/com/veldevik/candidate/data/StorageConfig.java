/*
 * Holds process-wide storage settings: cache-size limits, storage directory paths, a base URL, an
 * enabled flag, a user token and a list of image file extensions. The mutable values live in
 * static fields, and the single INSTANCE exposes them through instance getters and setters, so
 * every caller reads and writes the same state. Directory paths and the token start as empty
 * strings until a setter runs, and Api.getRepo sets the enabled flag whenever it builds a repo.
 * The cache constants are byte counts: 10 * 1024 * 1024 = 10,485,760 (10 MiB) by default and
 * 0x10000000 = 268,435,456 (256 MiB) at most, with the overflow value one above that maximum.
 */
package com.veldevik.candidate.data;

import org.jetbrains.annotations.NotNull;

/**
 * 存储配置类
 */
public final class StorageConfig {
  /**
   * Private, so INSTANCE is the only instance; its methods touch only static fields.
   */
  private StorageConfig() {}

  public static final StorageConfig INSTANCE = new StorageConfig();

  /**
   * 默认磁盘缓存大小
   */
  public static final int DEFAULT_CACHE_SIZE = 10 * 1024 * 1024;

  /**
   * 最大磁盘缓存大小
   */
  public static final int MAX_CACHE_SIZE = 0x10000000;

  /**
   * 缓存配置溢出
   */
  public static final int CACHE_SIZE_LIMIT_OVERFLOW = 0x10000001;

  /**
   * 内部存储根目录
   */
  @NotNull
  private static String rootDir = "";

  /**
   * 日志存储根目录
   */
  @NotNull
  private static String logDir = "";

  /**
   * 临时存储根目录
   */
  @NotNull
  private static String tempDir = "";

  /**
   * 缓存存储根目录
   */
  @NotNull
  private static String cacheDir = "";

  /**
   * 网站地址, 用户协议等静态页面在其下
   */
  @NotNull
  public static String baseUrl = "";

  /**
   * 是否启用
   */
  private static boolean enabled = true;

  /**
   * 用户Token
   */
  @NotNull
  private static String userToken = "";

  /**
   * 图片扩展名集合
   */
  @NotNull
  private static final String[] IMAGE_EXTENSIONS = new String[]{
      "bmp", "jpg", "png", "tiff", "gif",
      "pcx", "tga", "exif", "fpx", "svg",
      "psd", "cdr", "pcd", "dxf", "ufo",
      "eps", "ai", "raw", "wmf", "webp"
  };

  @NotNull
  public final String getCacheDir() {
    return StorageConfig.cacheDir;
  }

  @NotNull
  public final String getLogDir() {
    return StorageConfig.logDir;
  }

  @NotNull
  public final String getRootDir() {
    return StorageConfig.rootDir;
  }

  /**
   * Returns the array itself, not a copy, so writing into it changes the list seen by every
   * caller.
   */
  @NotNull
  public final String[] getImageExtensions() {
    return StorageConfig.IMAGE_EXTENSIONS;
  }

  @NotNull
  public final String getTempDir() {
    return StorageConfig.tempDir;
  }

  public final boolean isEnabled() {
    return StorageConfig.enabled;
  }

  @NotNull
  public final String getUserToken() {
    return StorageConfig.userToken;
  }

  public final void setEnabled(boolean set) {
    StorageConfig.enabled = set;
  }

  public final void setCacheDir(@NotNull String set) {
    StorageConfig.cacheDir = set;
  }

  public final void setLogDir(@NotNull String set) {
    StorageConfig.logDir = set;
  }

  public final void setRootDir(@NotNull String set) {
    StorageConfig.rootDir = set;
  }

  public final void setTempDir(@NotNull String set) {
    StorageConfig.tempDir = set;
  }

  public final void setUserToken(@NotNull String set) {
    StorageConfig.userToken = set;
  }
}
