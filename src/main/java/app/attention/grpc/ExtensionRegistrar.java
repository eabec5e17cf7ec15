/*
 * Registration hook for protobuf extensions; it adds nothing to the given registry.
 */
package app.attention.grpc;

import com.google.protobuf.ExtensionRegistryLite;

public final class ExtensionRegistrar {
  private ExtensionRegistrar() {}
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
}
