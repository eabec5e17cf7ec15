/*
 * Non-instantiable class exposing one static consume method for an ExtensionRegistryLite.
 */
package app.gateway.stub;

public final class ReplyHelper {
  private ReplyHelper() {
  }

  // Intentionally a no-op.
  public static void consume(com.google.protobuf.ExtensionRegistryLite value) {

  }
}
