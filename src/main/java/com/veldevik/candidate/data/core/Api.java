/*
 * Central access point for the app's data repositories, one per ApiType. Each getter goes through
 * getRepo, which looks the repo up in a SparseArray keyed by the type's numeric code. On a miss,
 * getRepo builds the repo from the current environment config and application context and caches
 * it. clear() drops the cached repos and related state, so the next getter call builds fresh ones.
 * The UI-thread executor and the background thread executor are created once and shared for the
 * life of the process.
 */
package com.veldevik.candidate.data.core;

import android.content.Context;
import android.util.SparseArray;

import com.veldevik.candidate.EnvConfig;
import com.veldevik.candidate.EnvSettings;
import com.veldevik.candidate.data.StorageConfig;
import com.veldevik.candidate.data.proxy.IdActionDataProxy;
import com.veldevik.candidate.data.dispatch.TaskExecutor;
import com.veldevik.candidate.data.service.AccountService;
import com.veldevik.candidate.data.service.AuthGrpcRepo;
import com.veldevik.candidate.data.service.CommonGrpcRepo;
import com.veldevik.candidate.data.service.ImGrpcRepo;
import com.veldevik.candidate.data.service.ImService;
import com.veldevik.candidate.data.service.LocalService;
import com.veldevik.candidate.data.service.LogicGrpcRepo;
import com.veldevik.candidate.data.service.LogicRepo;
import com.veldevik.candidate.data.service.Repo;
import com.veldevik.candidate.data.service.UpdateHttpRepo;
import com.veldevik.candidate.data.service.UpdateRepo;
import com.veldevik.candidate.data.service.thread.ThreadExecutor;
import com.veldevik.candidate.data.service.thread.UIThreadImpl;

import org.jetbrains.annotations.NotNull;

/**
 * 数据仓库入口，按类型懒加载并缓存各个 Repo
 */
public final class Api {

  private static final SparseArray<Repo> repoCache = new SparseArray<>();
  @NotNull
  private static final TaskExecutor postExecutionThread = new UIThreadImpl();
  @NotNull
  private static final ThreadExecutor provideThreadExecutor = new ThreadExecutor();
  public static final Api INSTANCE = new Api();

  private final void clearRepo() {
    repoCache.clear();
  }

  /**
   * Besides emptying the cache, clears the UI executor only when it is a UIThreadImpl, then clears
   * the IdActionDataProxy state.
   */
  public final void clear() {
    clearRepo();
    TaskExecutor thread = postExecutionThread;
    if (thread instanceof UIThreadImpl) {
      ((UIThreadImpl) thread).clear();
    }
    IdActionDataProxy.INSTANCE.clear();
  }

  @NotNull
  public final AccountService getAuth() {
    return (AccountService) getRepo(ApiType.AUTH);
  }

  @NotNull
  public final LocalService getCommon() {
    return (LocalService) getRepo(ApiType.COMMON);
  }

  @NotNull
  public final ImService getIm() {
    return (ImService) getRepo(ApiType.IM);
  }

  @NotNull
  public final LogicRepo getLogic() {
    return (LogicRepo) getRepo(ApiType.LOGIC);
  }

  @NotNull
  public final ThreadExecutor getThreadExecutor() {
    return provideThreadExecutor;
  }

  @NotNull
  public final TaskExecutor getPostExecutionThread() {
    return postExecutionThread;
  }

  @NotNull
  public final UpdateRepo getUpdate() {
    return (UpdateRepo) getRepo(ApiType.UPDATE);
  }

  private final <API extends Repo> API getRepo(ApiType apiType) {
    // Example: the first getLogic() looks up code 241, finds nothing and builds a LogicGrpcRepo
    // stored under 241; later calls return that same instance until clear().
    Repo repo = repoCache.get(apiType.getCode());
    if (repo == null) {
      EnvConfig env = EnvSettings.getEnvConfig();
      Context context = AppContextHolder.INSTANCE.getContext();
      // Runs on every cache miss, so storage is enabled or disabled from the debug setting each
      // time a repo is built.
      StorageConfig.INSTANCE.setEnabled(!EnvSettings.DEBUG);
      switch (apiType) {
        case AUTH:
          // The gRPC port is held as a string; Integer.parseInt throws NumberFormatException if it
          // is not a decimal number, and then nothing is cached.
          repo = new AuthGrpcRepo(context, env.GRPC_API_HOST, Integer.parseInt(env.GRPC_API_PORT),
              env.OVERRIDE_AUTHORITY);
          break;
        case LOGIC:
          repo = new LogicGrpcRepo(context, env.GRPC_API_HOST, Integer.parseInt(env.GRPC_API_PORT),
              env.OVERRIDE_AUTHORITY);
          break;
        case COMMON:
          repo = new CommonGrpcRepo(context, env.GRPC_API_HOST, Integer.parseInt(env.GRPC_API_PORT),
              env.OVERRIDE_AUTHORITY);
          break;
        case UPDATE:
          repo = new UpdateHttpRepo(env.UPDATE_API_HOST, env.APP_KEY);
          break;
        case IM:
          repo = new ImGrpcRepo(context, env.GRPC_API_HOST, Integer.parseInt(env.GRPC_API_PORT),
              env.OVERRIDE_AUTHORITY);
          break;
      }
      repoCache.put(apiType.getCode(), repo);
    }
    // Unchecked cast: each public getter's declared type must match the class built for its
    // ApiType in the switch, or the getter's cast throws ClassCastException.
    return (API) repo;
  }

  private Api() {
    super();
  }

  /**
   * Codes serve only as cache keys; each must be distinct, or two types would share one slot and
   * get the wrong repo.
   */
  public enum ApiType {
    AUTH(240),
    LOGIC(241),
    UPDATE(243),
    IM(244),
    COMMON(242);

    private final int code;

    public final int getCode() {
      return code;
    }

    ApiType(int code) {
      this.code = code;
    }
  }
}
