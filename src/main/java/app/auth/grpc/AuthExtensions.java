/*
 * Offers a non-instantiable holder whose registration hook leaves the given registry unchanged.
 */
package app.auth.grpc;

import com.google.protobuf.ExtensionRegistryLite;

public final class AuthExtensions {
	private AuthExtensions() {
	}

	public static void registerAllExtensions(ExtensionRegistryLite registry) {
	}
}
