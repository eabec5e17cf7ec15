package project.grpc;

import e.e.f.r0;

/**
 * This is a static holder only. registerExtensions adds nothing to the given registry.
 */
public final class ProjectProtoRegistry {
  private ProjectProtoRegistry() {}
  // Nothing to register.
  public static void registerExtensions(r0 registry) {
  }
}
