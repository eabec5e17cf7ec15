/*
 * Holds one static hook whose call leaves the passed extension registry unchanged.
 */
package project.grpc;

import com.google.protobuf.ExtensionRegistryLite;

public final class InterviewProtoRegistry {
  private InterviewProtoRegistry() {}
  // Nothing to register.
  public static void registerExtensions(ExtensionRegistryLite registry) {
  }
}
