package com.veldevik.candidate.data;

/**
 * 自定义的构建配置数据类
 */
public final class AppConfig {
  /** 包名 */
  public static final String APPLICATION_ID = "com.veldevik.candidate.data";

  /** 已弃用的包名常量 */
  @Deprecated
  public static final String APPLICATION_ID_LEGACY = "com.veldevik.candidate.data";

  /** 渠道名称 */
  public static final String FLAVOR = "";

  /** 构建版本 debug or release */
  public static final String BUILD_TYPE = "release";

  /** 版本代号 */
  public static final int VERSION_CODE = 100;

  /** 版本名称 */
  public static final String VERSION_NAME = "1.0.0";

  /** 是否是调试环境 true 是调试环境 */
  public static final boolean DEBUG = false;
}
