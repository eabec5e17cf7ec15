package project.grpc;

import e.e.f.r0;

/**
 * This is a static holder only. registerExtensions leaves the given registry unchanged.
 */
public final class InterviewProtoRegistry {
  private InterviewProtoRegistry() {}
  // Nothing to register.
  public static void registerExtensions(r0 registry) {
  }
}
