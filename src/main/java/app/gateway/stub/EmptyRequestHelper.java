/*
 * Offers one static method that accepts an extension registry and leaves it unchanged.
 */
package app.gateway.stub;

import com.google.protobuf.ExtensionRegistryLite;

public final class EmptyRequestHelper {
    private EmptyRequestHelper() {}

    // No extensions to register.
    public static void acceptEmptyRequest(ExtensionRegistryLite value) {}
}
