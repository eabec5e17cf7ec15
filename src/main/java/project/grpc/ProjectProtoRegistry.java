/*
 * Exposes a registration hook that leaves the given extension registry untouched.
 */
package project.grpc;

import com.google.protobuf.ExtensionRegistryLite;

public final class ProjectProtoRegistry {
  private ProjectProtoRegistry() {}
  // Nothing to register.
  public static void registerExtensions(ExtensionRegistryLite registry) {
  }
}
