/*
 * Holds one static method that takes a protobuf ExtensionRegistryLite and performs no work with
 * it.
 */
package gateway.activity.grpc;

import com.google.protobuf.ExtensionRegistryLite;

public final class ActivityServiceHelper {

  private ActivityServiceHelper() {
  }

  public static void acceptRequest(ExtensionRegistryLite request) {
    // Intentionally empty.
  }
}
