package com.veldevik.candidate;

import java.util.Locale;

import org.jetbrains.annotations.NotNull;

/**
 * 服务器环境配置
 * Every value is a setting read from the Java system properties each time a config is built:
 * first "candidate.[type].[key]" (type is dev, test, release or prepare, e.g.
 * candidate.test.grpc.host), then "candidate.[key]", then the default. Every default points at
 * this machine, 127.0.0.1.
 */
public final class EnvConfig {
  /** Setting naming the environment: dev, test, release or prepare. */
  private static final String KEY_ENV = "candidate.env";
  private static final String DEFAULT_HOST = "127.0.0.1";

  /**
   * 服务器环境
   */
  public enum Type {
    DEV("开发"),
    TEST("测试"),
    RELEASE("正式"),
    PREPARE("预发布");

    @NotNull
    public final String alias;

    Type(@NotNull String alias) {
      this.alias = alias;
    }
  }

  @NotNull
  private final Type type;
  /** gRPC 服务器地址 (grpc.host) */
  @NotNull
  public final String GRPC_API_HOST;
  /** gRPC 服务器端口 (grpc.port) */
  @NotNull
  public final String GRPC_API_PORT;
  /** 覆盖 gRPC 请求的 authority, "" 表示不覆盖 (grpc.authority) */
  @NotNull
  public final String OVERRIDE_AUTHORITY;
  /** 版本更新接口的 base URL (update.url) */
  @NotNull
  public final String UPDATE_API_HOST;
  /** 版本更新接口的 api_token (app.key) */
  @NotNull
  public final String APP_KEY;
  /** IM WebSocket 的 host:port (im.host) */
  @NotNull
  public final String IM_HOST;
  /** IM WebSocket 是否用 wss (im.ssl) */
  public final boolean IM_SSL;
  /** 扫码登录的网站地址 (website) */
  @NotNull
  public final String website;

  private EnvConfig(@NotNull Type type) {
    this.type = type;
    GRPC_API_HOST = read("grpc.host", DEFAULT_HOST);
    GRPC_API_PORT = read("grpc.port", "50051");
    OVERRIDE_AUTHORITY = read("grpc.authority", "");
    UPDATE_API_HOST = read("update.url", "http://" + DEFAULT_HOST + ":8080/");
    APP_KEY = read("app.key", "");
    IM_HOST = read("im.host", DEFAULT_HOST + ":8080");
    IM_SSL = Boolean.parseBoolean(read("im.ssl", "false"));
    website = read("website", "http://" + DEFAULT_HOST + ":8080");
  }

  @NotNull
  private String read(@NotNull String key, @NotNull String defaultValue) {
    String value = System.getProperty("candidate." + type.name().toLowerCase(Locale.ROOT) + "." + key);
    if (value == null) {
      value = System.getProperty("candidate." + key, defaultValue);
    }
    return value;
  }

  /**
   * 当前环境, 未设置或无法识别时为 RELEASE
   */
  @NotNull
  public static Type getConfig() {
    String name = System.getProperty(KEY_ENV);
    if (name != null) {
      for (Type type : Type.values()) {
        if (type.name().equalsIgnoreCase(name)) {
          return type;
        }
      }
    }
    return Type.RELEASE;
  }

  /**
   * The config of the current environment, built anew on each call so changed settings are seen.
   */
  @NotNull
  public static EnvConfig getInstance() {
    return new EnvConfig(getConfig());
  }
}
