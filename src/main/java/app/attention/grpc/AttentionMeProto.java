package app.attention.grpc;

public final class AttentionMeProto {
  private AttentionMeProto() {}
  /**
   * Registers nothing, so callers may pass any registry and it stays unchanged.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
}
